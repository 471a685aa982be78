/*
 * Connects PhoneLoginActivity's bound fields and click methods to its layout, and later
 * disconnects them. The constructor looks up each view by id, stores it in the activity's field,
 * and attaches a debouncing click listener that calls the matching method. A missing or wrongly
 * typed view makes the lookup throw. unbind clears the fields and listeners, and a second call
 * throws.
 */
package com.belraro.cjai.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belraro.cjai.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private PhoneLoginActivity target;

  /**
   * These four views are kept only so unbind can detach their listeners; iv_back has no field in
   * the activity.
   */
  private View viewGetCode;

  private View viewLogin;

  private View viewCheck;

  private View viewBack;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // Searches the whole window's decor view, so it works only after setContentView, which is the
    // order onCreate uses.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    target.mPhoneNumTv = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'mPhoneNumTv'", EditText.class);
    target.mPhoneCodeTv = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'mPhoneCodeTv'", EditText.class);
    // One lookup serves both the field and the click method, and castView checks that the view is
    // a TextView.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mGetCodeTv' and method 'getPhoneCode'");
    target.mGetCodeTv = Utils.castView(view, R.id.tv_get_code, "field 'mGetCodeTv'", TextView.class);
    viewGetCode = view;
    // The debouncing listener ignores a click that follows another bound click too quickly, so one
    // tap cannot send two SMS requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPhoneCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_login, "field 'mLoginBtn' and method 'loginBtn'");
    target.mLoginBtn = Utils.castView(view, R.id.layout_login, "field 'mLoginBtn'", LinearLayout.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginBtn();
      }
    });
    target.mLoginTxtTv = Utils.findRequiredViewAsType(source, R.id.tv_login_txt, "field 'mLoginTxtTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'mCheckIv' and method 'checkPrivacy'");
    target.mCheckIv = Utils.castView(view, R.id.iv_check, "field 'mCheckIv'", ImageView.class);
    viewCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkPrivacy();
      }
    });
    // The back view is looked up only to attach a listener; no field receives it.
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
    PhoneLoginActivity target = this.target;
    // Calling unbind twice fails here because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneNumTv = null;
    target.mPhoneCodeTv = null;
    target.mGetCodeTv = null;
    target.mLoginBtn = null;
    target.mLoginTxtTv = null;
    target.mCheckIv = null;

    // Removing the listeners stops the views from keeping references that call back into the
    // activity.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewCheck.setOnClickListener(null);
    viewCheck = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
