package com.belraro.cjai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.i_2;
import androidx.annotation.y0;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.c.c_2;
import butterknife.c.g_2;

import com.airbnb.lottie.LottieAnimationView;
import com.belraro.cjai.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View layoutVipClickable;
  private View gifViewClickable;

  @y0
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @y0
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.mViewPager = g_2.f(source, R.id.view_pager, "field 'mViewPager'", ViewPager2.class);
    target.mTabRadioGroup = g_2.f(source, R.id.main_tab_group, "field 'mTabRadioGroup'", RadioGroup.class);
    target.mHomeRadioBtn = g_2.f(source, R.id.tab_home, "field 'mHomeRadioBtn'", RadioButton.class);
    target.mImgRadioBtn = g_2.f(source, R.id.tab_img, "field 'mImgRadioBtn'", RadioButton.class);
    target.mScanRadioBtn = g_2.f(source, R.id.tab_scan, "field 'mScanRadioBtn'", RadioButton.class);
    target.mTxtRadioBtn = g_2.f(source, R.id.tab_txt, "field 'mTxtRadioBtn'", RadioButton.class);
    target.mMyRadioBtn = g_2.f(source, R.id.tab_my, "field 'mMyRadioBtn'", RadioButton.class);
    target.mTopTitleIv = g_2.f(source, R.id.iv_top_title, "field 'mTopTitleIv'", ImageView.class);
    target.mTopTitleTv = g_2.f(source, R.id.tv_top_title, "field 'mTopTitleTv'", TextView.class);
    View view;
    view = g_2.e(source, R.id.layout_vip, "field 'mVipLayout' and method 'toPay'");
    target.mVipLayout = g_2.c(view, R.id.layout_vip, "field 'mVipLayout'", LinearLayout.class);
    layoutVipClickable = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View clicked) {
        target.toPay();
      }
    });
    view = g_2.e(source, R.id.gif_view, "field 'mVipGifView' and method 'toPay'");
    target.mVipGifView = g_2.c(view, R.id.gif_view, "field 'mVipGifView'", LottieAnimationView.class);
    gifViewClickable = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View clicked) {
        target.toPay();
      }
    });
  }

  @Override
  @i_2
  public void unbind() {
    MainActivity target = this.target;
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

    layoutVipClickable.setOnClickListener(null);
    layoutVipClickable = null;
    gifViewClickable.setOnClickListener(null);
    gifViewClickable = null;
  }
}
