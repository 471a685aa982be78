package com.belraro.cjai.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.i_2;
import androidx.annotation.y0;

import butterknife.Unbinder;
import butterknife.c.c_2;
import butterknife.c.g_2;

import com.belraro.cjai.R;

/**
 * Binds the back and preview images plus the back and save clicks. unbind() may run only once.
 */
public class ImagePreActivity_ViewBinding implements Unbinder {
  private ImagePreActivity target;

  private View view2131296486;

  private View view2131296551;

  @y0
  public ImagePreActivity_ViewBinding(ImagePreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @y0
  public ImagePreActivity_ViewBinding(final ImagePreActivity target, View source) {
    this.target = target;

    View view;
    view = g_2.e(source, R.id.iv_back, "field 'mBackImageView' and method 'back'");
    // One lookup serves both the ImageView field and the click target.
    target.mBackImageView = g_2.c(view, R.id.iv_back, "field 'mBackImageView'", ImageView.class);
    view2131296486 = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mPreImageIv = g_2.f(source, R.id.iv_pre_img, "field 'mPreImageIv'", ImageView.class);
    view = g_2.e(source, R.id.layout_save, "method 'downNow'");
    // Kept so unbind() can detach the save listener.
    view2131296551 = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.downNow();
      }
    });
  }

  @Override
  @i_2
  public void unbind() {
    ImagePreActivity target = this.target;
    // A second unbind throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImageView = null;
    target.mPreImageIv = null;

    // Removing the listeners drops their references to the activity.
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
  }
}
