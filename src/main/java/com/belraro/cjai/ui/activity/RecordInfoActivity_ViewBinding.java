/*
 * Connects RecordInfoActivity's list and empty-state fields and its two click methods to the
 * layout views. The constructor fails if any view is missing or has the wrong type. unbind nulls
 * the fields, removes both listeners and throws if it is called twice.
 */
package com.belraro.cjai.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belraro.cjai.R;

public class RecordInfoActivity_ViewBinding implements Unbinder {
  private RecordInfoActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity has no field for this view.
   */
  private View viewKeFu;

  private View viewBack;

  @UiThread
  public RecordInfoActivity_ViewBinding(RecordInfoActivity target) {
    // Uses the window's decor view, so it must run after setContentView, as in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordInfoActivity_ViewBinding(final RecordInfoActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type throws here and stops the binding.
    target.mCashRecordListView = Utils.findRequiredViewAsType(source, R.id.cash_record_list_view, "field 'mCashRecordListView'", RecyclerView.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_ke_fu, "method 'keFu'");
    viewKeFu = view;
    // Debouncing drops a click that follows another too quickly, so a double tap opens only one
    // complaint screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keFu();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordInfoActivity target = this.target;
    // Clearing target makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCashRecordListView = null;
    target.mNoDataLayout = null;

    // Detaching the listeners stops the views from calling back into a finished activity.
    viewKeFu.setOnClickListener(null);
    viewKeFu = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
