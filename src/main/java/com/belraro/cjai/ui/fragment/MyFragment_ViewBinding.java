/*
 * Binds MyFragment's three text views and benefit grid into its fields and attaches debounced
 * click listeners for the user, member, version-check, settings, about and history rows. The
 * constructor resolves every view from the source by resource ID. unbind nulls the target's
 * fields, detaches all seven listeners, and throws if it is called again.
 */
package com.belraro.cjai.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belraro.cjai.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * Each clickable view is held here rather than on the fragment so unbind can remove its
   * listener; only vip_list_view is also stored in a fragment field.
   */
  private View vipListClickView;
  private View layoutUserInfoClickView;
  private View layoutOpenVipClickView;
  private View layoutCheckClickView;
  private View layuoutSettingClickView;
  private View layoutAboutClickView;
  private View layoutHisClickView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    target.mUserPhoneTv = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mUserPhoneTv'", TextView.class);
    target.mUserVipTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_user_vip_type, "field 'mUserVipTypeTv'", TextView.class);
    target.mOpenVipTv = Utils.findRequiredViewAsType(source, R.id.tv_open_vip, "field 'mOpenVipTv'", TextView.class);
    View view;
    // The benefit grid is both a bound field and a click target, so it is looked up once, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.vip_list_view, "field 'mVipListView' and method 'openVip'");
    target.mVipListView = Utils.castView(view, R.id.vip_list_view, "field 'mVipListView'", RecyclerView.class);
    vipListClickView = view;
    // A click on the grid view itself calls openVip, the same handler as the open-member row,
    // leading to login or to payment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openVip();
      }
    });
    // Rows that have only a click binding are still required lookups, so a missing ID fails here
    // at bind time rather than at the first tap.
    view = Utils.findRequiredView(source, R.id.layout_user_info, "method 'userLogin'");
    layoutUserInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_open_vip, "method 'openVip'");
    layoutOpenVipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openVip();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_check, "method 'checkVersion'");
    layoutCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkVersion();
      }
    });
    // The lookup uses the ID spelled layuout_setting, matching the fragment's annotation.
    view = Utils.findRequiredView(source, R.id.layuout_setting, "method 'setting'");
    layuoutSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about, "method 'aboutInfo'");
    layoutAboutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_his, "method 'historyInfo'");
    layoutHisClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.historyInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserPhoneTv = null;
    target.mUserVipTypeTv = null;
    target.mOpenVipTv = null;
    target.mVipListView = null;

    // Each listener captures the fragment, so removing it from the view stops the view from
    // keeping the released fragment reachable.
    vipListClickView.setOnClickListener(null);
    vipListClickView = null;
    layoutUserInfoClickView.setOnClickListener(null);
    layoutUserInfoClickView = null;
    layoutOpenVipClickView.setOnClickListener(null);
    layoutOpenVipClickView = null;
    layoutCheckClickView.setOnClickListener(null);
    layoutCheckClickView = null;
    layuoutSettingClickView.setOnClickListener(null);
    layuoutSettingClickView = null;
    layoutAboutClickView.setOnClickListener(null);
    layoutAboutClickView = null;
    layoutHisClickView.setOnClickListener(null);
    layoutHisClickView = null;
  }
}
