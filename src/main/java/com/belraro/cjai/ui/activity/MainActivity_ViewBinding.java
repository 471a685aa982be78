/*
 * Connects MainActivity's annotated fields to views in its layout and wires the VIP layout and the
 * animation view to toPay. The one-argument constructor searches the window's decor view. Each
 * required-view lookup carries a field description, which is used in the error when an id is
 * missing or has the wrong type. unbind clears the fields and click listeners, and throws on a
 * second call.
 */
package com.belraro.cjai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belraro.cjai.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can detach the click listeners from these two views.
   */
  private View layoutVipClickable;
  private View gifViewClickable;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the decor view, so every bound id must be in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager2.class);
    target.mTabRadioGroup = Utils.findRequiredViewAsType(source, R.id.main_tab_group, "field 'mTabRadioGroup'", RadioGroup.class);
    target.mHomeRadioBtn = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'mHomeRadioBtn'", RadioButton.class);
    target.mImgRadioBtn = Utils.findRequiredViewAsType(source, R.id.tab_img, "field 'mImgRadioBtn'", RadioButton.class);
    target.mScanRadioBtn = Utils.findRequiredViewAsType(source, R.id.tab_scan, "field 'mScanRadioBtn'", RadioButton.class);
    target.mTxtRadioBtn = Utils.findRequiredViewAsType(source, R.id.tab_txt, "field 'mTxtRadioBtn'", RadioButton.class);
    target.mMyRadioBtn = Utils.findRequiredViewAsType(source, R.id.tab_my, "field 'mMyRadioBtn'", RadioButton.class);
    target.mTopTitleIv = Utils.findRequiredViewAsType(source, R.id.iv_top_title, "field 'mTopTitleIv'", ImageView.class);
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'mTopTitleTv'", TextView.class);
    View view;
    // One lookup serves both the field and the click method, so the description names both.
    view = Utils.findRequiredView(source, R.id.layout_vip, "field 'mVipLayout' and method 'toPay'");
    target.mVipLayout = Utils.castView(view, R.id.layout_vip, "field 'mVipLayout'", LinearLayout.class);
    layoutVipClickable = view;
    // The debouncing listener ignores clicks that follow the first in quick succession, so a
    // double tap calls toPay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.gif_view, "field 'mVipGifView' and method 'toPay'");
    target.mVipGifView = Utils.castView(view, R.id.gif_view, "field 'mVipGifView'", LottieAnimationView.class);
    gifViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toPay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here before it touches any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabRadioGroup = null;
    target.mHomeRadioBtn = null;
    target.mImgRadioBtn = null;
    target.mScanRadioBtn = null;
    target.mTxtRadioBtn = null;
    target.mMyRadioBtn = null;
    target.mTopTitleIv = null;
    target.mTopTitleTv = null;
    target.mVipLayout = null;
    target.mVipGifView = null;

    // Listeners are removed so these views stop holding the activity through their click handlers.
    layoutVipClickable.setOnClickListener(null);
    layoutVipClickable = null;
    gifViewClickable.setOnClickListener(null);
    gifViewClickable = null;
  }
}
