/*
 * Connects HistoryInfoActivity to its layout. It finds the history RecyclerView and the
 * empty-state layout by ID and assigns them to the activity, then routes back-icon taps through a
 * debounced listener to back(). Each required lookup throws an exception naming the field if the
 * ID or type does not match. unbind clears the two fields and the listener and may run only once.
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

public class HistoryInfoActivity_ViewBinding implements Unbinder {
  private HistoryInfoActivity target;

  private View viewBack;

  @UiThread
  public HistoryInfoActivity_ViewBinding(HistoryInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryInfoActivity_ViewBinding(final HistoryInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mHisListView = Utils.findRequiredViewAsType(source, R.id.his_list_view, "field 'mHisListView'", RecyclerView.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataLayout'", LinearLayout.class);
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
    HistoryInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind hits the null check above and throws.
    this.target = null;

    target.mHisListView = null;
    target.mNoDataLayout = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
