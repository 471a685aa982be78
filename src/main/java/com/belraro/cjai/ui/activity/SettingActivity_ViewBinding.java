/*
 * Connects SettingActivity's copy field and its six click methods to the layout views by id, and
 * later disconnects them. The constructor throws if a required view is missing or the copy view is
 * not a TextView. Each listener is debounced and calls one activity method. unbind nulls the
 * field, detaches every listener and rejects a second call.
 */
package com.belraro.cjai.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belraro.cjai.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private SettingActivity target;

  /**
   * All six clickable views are kept so unbind can detach their listeners; only the copy view is
   * also stored as a field in the activity.
   */
  private View viewCopy;

  private View viewAgreement;

  private View viewPrivacy;

  private View viewResponsibility;

  private View viewFeedback;

  private View viewBack;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the window's decor view, so it is valid only after setContentView, which onCreate
    // calls first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // One lookup gives both the mCopyCodeTv field and the copyInviteCode click target.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'mCopyCodeTv' and method 'copyInviteCode'");
    target.mCopyCodeTv = Utils.castView(view, R.id.tv_copy, "field 'mCopyCodeTv'", TextView.class);
    viewCopy = view;
    // Debouncing ignores a click that follows another too quickly, so a double tap does not copy
    // twice or open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyInviteCode();
      }
    });
    // The three document rows are bound only as click targets; none has a field in the activity.
    view = Utils.findRequiredView(source, R.id.layout_agreement, "method 'agreement'");
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_privacy, "method 'privacy'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_responsibility, "method 'responsibility'");
    viewResponsibility = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.responsibility();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_feedback, "method 'feedBackContent'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedBackContent();
      }
    });
    // The back view is bound last; its listener only finishes the activity.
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
    SettingActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // mCopyCodeTv is the only field cleared, because it is the only view stored in the activity.
    target.mCopyCodeTv = null;

    // Each listener is removed before its view reference is dropped, so no view keeps calling into
    // the finished activity.
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewResponsibility.setOnClickListener(null);
    viewResponsibility = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
