/*
 * Sets TxtFragment's swipeRefreshLayout and mTxtListView fields from a layout by id and expected
 * type, and throws if either is absent or of another type. unbind nulls both fields.
 */
package com.belraro.cjai.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belraro.cjai.R;

public class TxtFragment_ViewBinding implements Unbinder {
  private TxtFragment target;

  @UiThread
  public TxtFragment_ViewBinding(TxtFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTxtListView = Utils.findRequiredViewAsType(source, R.id.txt_list_view, "field 'mTxtListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TxtFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.mTxtListView = null;
  }
}
