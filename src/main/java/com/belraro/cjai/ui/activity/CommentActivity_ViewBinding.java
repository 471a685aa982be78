/*
 * Wires CommentActivity to its layout. The back icon is stored in a field and given a click
 * handler for back. The text input is stored as mContentEt, and the confirm layout gets a click
 * handler that calls submitContent. Both listeners are debounced, so a burst of taps runs the
 * method once. unbind clears every field and listener in one pass and throws if called twice.
 */
package com.belraro.cjai.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belraro.cjai.R;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  private View viewBack;

  private View viewConfig;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. The description string is what the
    // error message names if the ID is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBackImageView' and method 'back'");
    target.mBackImageView = Utils.castView(view, R.id.iv_back, "field 'mBackImageView'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_config, "method 'submitContent'");
    viewConfig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitContent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImageView = null;
    target.mContentEt = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewConfig.setOnClickListener(null);
    viewConfig = null;
  }
}
