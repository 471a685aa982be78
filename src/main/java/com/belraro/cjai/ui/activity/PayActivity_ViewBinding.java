/*
 * Connects PayActivity's annotated fields and click methods to views in its layout. The
 * constructor finds each id under the source view, checks its type and assigns it to the matching
 * field. It also attaches debouncing click listeners that call the activity's methods. Views that
 * get a listener are kept so unbind can detach them. unbind nulls the fields, removes the
 * listeners, and may run only once.
 */
package com.belraro.cjai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belraro.cjai.R;
import com.youth.banner.Banner;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * These view references exist only so unbind can remove their click listeners.
   */
  private View vipLayoutView;

  private View commentLayoutView;

  private View openNowLayoutView;

  private View xieYiView;

  private View alipayCheckView;

  private View wxCheckView;

  private View closeView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the root, so every view in the content is found. It must run
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has the wrong type. The quoted text names the field in that
    // error message.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.mCommentLineLayout = Utils.findRequiredViewAsType(source, R.id.layout_user_comment, "field 'mCommentLineLayout'", LinearLayout.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBannerView'", Banner.class);
    target.mTabVipTv = Utils.findRequiredViewAsType(source, R.id.tv_tab_vip, "field 'mTabVipTv'", TextView.class);
    target.mTabVipLineView = Utils.findRequiredView(source, R.id.tab_vip_line, "field 'mTabVipLineView'");
    target.mTabCommentTv = Utils.findRequiredViewAsType(source, R.id.tv_tab_comment, "field 'mTabCommentTv'", TextView.class);
    target.mTabCommentLineView = Utils.findRequiredView(source, R.id.tab_comment_line, "field 'mTabCommentLineView'");
    target.mVipPowerListView = Utils.findRequiredViewAsType(source, R.id.vip_power_list_view, "field 'mVipPowerListView'", RecyclerView.class);
    target.mMoneyListView = Utils.findRequiredViewAsType(source, R.id.vip_money_list_view, "field 'mMoneyListView'", RecyclerView.class);
    target.mCommentListView = Utils.findRequiredViewAsType(source, R.id.comment_list_view, "field 'mCommentListView'", RecyclerView.class);
    // This view is both a field and a click target, so it is looked up once, cast for the field,
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_alipay_check, "field 'mAlipayCheckIv' and method 'alipaySelect'");
    target.mAlipayCheckIv = Utils.castView(view, R.id.iv_alipay_check, "field 'mAlipayCheckIv'", ImageView.class);
    alipayCheckView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
    // double tap does not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alipaySelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_check, "field 'mWxCheckIv' and method 'wxPaySelect'");
    target.mWxCheckIv = Utils.castView(view, R.id.iv_wx_check, "field 'mWxCheckIv'", ImageView.class);
    wxCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxPaySelect();
      }
    });
    // layout_vip has only a click method and no field, so it is kept in vipLayoutView alone.
    view = Utils.findRequiredView(source, R.id.layout_vip, "method 'tabVip'");
    vipLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabVip();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_comment, "method 'tabComment'");
    commentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_open_now, "method 'payNow'");
    openNowLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Starts the order request. Debouncing keeps a double tap from sending two requests in a
        // row.
        target.payNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'xieYi'");
    xieYiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xieYi();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'back'");
    closeView = view;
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
    PayActivity target = this.target;
    // A second unbind call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target before the fields, so a repeat call hits the check above.
    this.target = null;

    target.scrollView = null;
    target.mCommentLineLayout = null;
    target.mBannerView = null;
    target.mTabVipTv = null;
    target.mTabVipLineView = null;
    target.mTabCommentTv = null;
    target.mTabCommentLineView = null;
    target.mVipPowerListView = null;
    target.mMoneyListView = null;
    target.mCommentListView = null;
    target.mAlipayCheckIv = null;
    target.mWxCheckIv = null;

    // Removing the listeners stops the views from holding callbacks that still point at the
    // activity.
    alipayCheckView.setOnClickListener(null);
    alipayCheckView = null;
    wxCheckView.setOnClickListener(null);
    wxCheckView = null;
    vipLayoutView.setOnClickListener(null);
    vipLayoutView = null;
    commentLayoutView.setOnClickListener(null);
    commentLayoutView = null;
    openNowLayoutView.setOnClickListener(null);
    openNowLayoutView = null;
    xieYiView.setOnClickListener(null);
    xieYiView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
