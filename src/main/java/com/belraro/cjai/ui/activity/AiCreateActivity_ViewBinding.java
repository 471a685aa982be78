/*
 * Binds AiCreateActivity to its layout. The constructors look up the title text view and the web
 * container by ID and store them in the activity's fields. They also attach a debounced click
 * listener to the back icon that calls the activity's back method. unbind reverses this once by
 * nulling the fields and removing the listener, and a second call throws.
 */
package com.belraro.cjai.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belraro.cjai.R;

public class AiCreateActivity_ViewBinding implements Unbinder {
  private AiCreateActivity target;

  private View viewBack;

  @UiThread
  public AiCreateActivity_ViewBinding(AiCreateActivity target) {
    // With no explicit root, lookups search the whole window decor view, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AiCreateActivity_ViewBinding(final AiCreateActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.layout_web, "field 'mContainer'", ViewGroup.class);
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
    AiCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mContainer = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
