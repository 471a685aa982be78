/*
 * Binds MainFragment's views by resource ID into its fields and routes clicks on both the preview
 * animation and the still preview image to hotCreate. The constructor looks each view up on the
 * source view and assigns it to the target. unbind nulls those fields and removes the two click
 * listeners, and it may be called only once.
 */
package com.belraro.cjai.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belraro.cjai.R;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  private View photoViewClickView;
  private View preImgClickView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    // Required lookups fail if the ID is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.photo_view, "field 'mPhotoView' and method 'hotCreate'");
    target.mPhotoView = Utils.castView(view, R.id.photo_view, "field 'mPhotoView'", LottieAnimationView.class);
    // The clickable view is kept here so unbind can detach its listener after the target is
    // released.
    photoViewClickView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a quick double tap does not call hotCreate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hotCreate();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pre_img, "field 'mPreImgIv' and method 'hotCreate'");
    target.mPreImgIv = Utils.castView(view, R.id.iv_pre_img, "field 'mPreImgIv'", ImageView.class);
    preImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hotCreate();
      }
    });
    target.mHotListView = Utils.findRequiredViewAsType(source, R.id.hot_list_view, "field 'mHotListView'", RecyclerView.class);
    target.mRightArrowIv = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mRightArrowIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.mPhotoView = null;
    target.mPreImgIv = null;
    target.mHotListView = null;
    target.mRightArrowIv = null;

    photoViewClickView.setOnClickListener(null);
    photoViewClickView = null;
    preImgClickView.setOnClickListener(null);
    preImgClickView = null;
  }
}
