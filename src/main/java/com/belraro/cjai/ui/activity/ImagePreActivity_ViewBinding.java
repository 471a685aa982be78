/*
 * Binds ImagePreActivity's back icon, preview image and save layout. The back icon is stored and
 * its clicks call back(). The preview image view is stored as mPreImageIv, and taps on the save
 * layout call downNow(). Both listeners are debounced, so a burst of taps triggers the method
 * once. unbind drops the two fields and both listeners and throws if the bindings were already
 * cleared.
 */
package com.belraro.cjai.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belraro.cjai.R;

public class ImagePreActivity_ViewBinding implements Unbinder {
  private ImagePreActivity target;

  private View viewBack;

  private View viewSave;

  @UiThread
  public ImagePreActivity_ViewBinding(ImagePreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagePreActivity_ViewBinding(final ImagePreActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBackImageView' and method 'back'");
    target.mBackImageView = Utils.castView(view, R.id.iv_back, "field 'mBackImageView'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mPreImageIv = Utils.findRequiredViewAsType(source, R.id.iv_pre_img, "field 'mPreImageIv'", ImageView.class);
    // The save layout has no field in the activity, so only the click handler is attached.
    // viewSave keeps the reference so that unbind can remove the handler.
    view = Utils.findRequiredView(source, R.id.layout_save, "method 'downNow'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downNow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImageView = null;
    target.mPreImageIv = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
