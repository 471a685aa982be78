package com.belraro.cjai.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.i_2;
import androidx.annotation.y0;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.c.c_2;
import butterknife.c.g_2;

import com.belraro.cjai.R;

/**
 * Binds the list, empty-state layout and back click. unbind() may run only once.
 */
public class HistoryInfoActivity_ViewBinding implements Unbinder {
  private HistoryInfoActivity target;

  private View view2131296486;

  @y0
  public HistoryInfoActivity_ViewBinding(HistoryInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @y0
  public HistoryInfoActivity_ViewBinding(final HistoryInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mCashRecordListView = g_2.f(source, R.id.his_list_view, "field 'mCashRecordListView'", RecyclerView.class);
    target.mNoDataLayout = g_2.f(source, R.id.layout_no_data, "field 'mNoDataLayout'", LinearLayout.class);
    // The back view has no field, so only this reference keeps it for unbind.
    view = g_2.e(source, R.id.iv_back, "method 'back'");
    view2131296486 = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @i_2
  public void unbind() {
    HistoryInfoActivity target = this.target;
    // A second unbind throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCashRecordListView = null;
    target.mNoDataLayout = null;

    // Removing the listener drops its reference to the activity.
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
  }
}
