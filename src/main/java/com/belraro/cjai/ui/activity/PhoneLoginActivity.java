/*
 * Lets the user bind a phone number with an SMS code and then closes the screen. getPhoneCode
 * checks the number and the resend rules, shows the loading dialog and asks commonInfoPresenter to
 * send a code. The presenter answers through getCommonSuccess or getCommonFail, and a successful
 * send starts the SMS timer. Countdown ticks arrive as "count_down_time" events in Event, which
 * update the code button and turn sending back on at zero. loginBtn runs its own checks and calls
 * bindPhone, and phoneLoginSuccess copies the number into App.userInfo. isAllowSend, isChecked and
 * loadDialog are the state these callbacks share.
 */
package com.belraro.cjai.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.belraro.cjai.App;
import com.belraro.cjai.R;
import com.belraro.cjai.mvp.main.CommonInfoModel;
import com.belraro.cjai.mvp.main.CommonInfoPresenter;
import com.belraro.cjai.mvp.main.CommonInfoView;
import com.belraro.cjai.mvp.main.bean.MessageEvent;
import com.belraro.cjai.mvp.main.bean.UserInfo;
import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.mvp.other.MvpActivity;
import com.belraro.cjai.ui.custom.LoadDialog;
import com.belraro.cjai.ui.utils.AppInfoUtil;
import com.jaeger.library.StatusBarUtil;

import com.orhanobut.logger.Logger;

import es.dmoral.toasty.Toasty;

import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneLoginActivity extends MvpActivity implements CommonInfoView {
    @BindView(R.id.layout_login)
    LinearLayout mLoginBtn;
    @BindView(R.id.tv_login_txt)
    TextView mLoginTxtTv;
    @BindView(R.id.iv_check)
    ImageView mCheckIv;
    @BindView(R.id.et_phone_num)
    EditText mPhoneNumTv;
    @BindView(R.id.et_phone_code)
    EditText mPhoneCodeTv;
    @BindView(R.id.tv_get_code)
    TextView mGetCodeTv;

    /**
     * Created in initView, so showLoading and closeLoading do nothing if they are called before
     * then.
     */
    private LoadDialog loadDialog;
    CommonInfoPresenter commonInfoPresenter;
    /**
     * Privacy checkbox state. It starts false, checkPrivacy flips it, and loginBtn refuses to
     * submit until it is true.
     */
    private boolean isChecked;

    /**
     * Set true in initView only when App.smsCountTime is 0. Set false after a successful send or
     * on a tick above zero, and true again when a tick reaches zero.
     */
    public boolean isAllowSend;//短信验证是否允许发送， 为true 就发送，否则不允许发送

    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {

            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so countdown events reach only a live
        // screen.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_phone_login);
        // Binding must follow setContentView because the bindings search the window's views, and
        // initView already uses the bound fields.
        ButterKnife.bind(this);

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this,0,null);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * 事件处理
     *
     * @param messageEvent 消息实体
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Only the "count_down_time" message is handled; other messages are logged and ignored.
        // ThreadMode.MAIN lets this method change views directly.
        Logger.d("phone login message--->" + messageEvent.getMessage());
        if (messageEvent.getMessage().equals("count_down_time")) {
            int currentTime = messageEvent.getCountDownTime();
            // Example: a tick of 42 with a number typed shows "42s" in the hint colour. With the
            // number field empty it shows the resend label in white, yet sending stays blocked
            // until a tick of 0 or below.
            if (currentTime > 0) {
                isAllowSend = false;
                if (StringUtils.isEmpty(mPhoneNumTv.getText())){
                    mGetCodeTv.setTextColor(ContextCompat.getColor(this, R.color.white));
                    mGetCodeTv.setText("重新发送");
                }else {
                    mGetCodeTv.setTextColor(ContextCompat.getColor(this, R.color.login_hint_color));
                    mGetCodeTv.setText(currentTime + "s");
                }

            } else {
                // At 0 or below, sending is re-enabled, the resend label is restored and
                // releaseTimer is called.
                isAllowSend = true;
                mGetCodeTv.setTextColor(ContextCompat.getColor(this, R.color.white));
                mGetCodeTv.setText("重新发送");
                releaseTimer();
            }
        }
    }

    @Override
    public void getCommonSuccess(CommonInfoModel beSuc) {
        // The dialog is dismissed for every reply. Only code 1 counts as sent; any other code
        // closes the dialog without a message.
        closeLoading();
        if (beSuc.getCode() == 1) {
            Logger.d("send result--->" + JSON.toJSONString(beSuc));
            Toasty.normal(this, "发送成功").show();
            isAllowSend = false;
            // isAllowSend is cleared before the timer starts, so a tap made before the first tick
            // is still refused by getPhoneCode.
            initSmsTimer();
        }
    }

    @Override
    public void getCommonFail(String mss) {
        closeLoading();
        Toasty.normal(this, mss).show();
    }

    @Override
    public void phoneLoginSuccess(CommonInfoModel beanSuc) {
        closeLoading();
        // Any code other than 1 shows the server's message and keeps the screen open so the user
        // can retry.
        if (beanSuc.getCode() == 1) {
            Logger.d("bind result--->" + JSON.toJSONString(beanSuc));
            Toasty.normal(this, "登录成功").show();
            // Writing the number into App.userInfo is what lets SettingActivity.feedBackContent
            // send the user to CommentActivity on later taps instead of back here.
            UserInfo userInfo = App.userInfo;
            if (userInfo != null) {
                userInfo.setMobile(mPhoneNumTv.getText().toString());
            }
            finish();
        } else {
            Toasty.normal(this, beanSuc.getMsg()).show();
        }
    }

    @Override
    public void phoneLoginFail(String msg) {
        closeLoading();
        Toasty.normal(this, msg).show();
    }

    @Override
    protected BasePresenter createPresenter() {
        // The presenter this screen uses is commonInfoPresenter, built in initView.
        return null;
    }


    public void showLoading(String msg) {
        // The isShowing check keeps a second request from re-showing a dialog that is already on
        // screen.
        if (loadDialog != null && !loadDialog.isShowing()) {
            loadDialog.showDialog(msg);
        }
    }


    public void closeLoading() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    /**
     * Called once from onCreate after binding. It builds the dialog and presenter before the
     * watchers can fire, then sets the starting send state.
     */
    public void initView() {
        loadDialog = new LoadDialog(this, R.style.custom_dialog);
        commonInfoPresenter = new CommonInfoPresenter(this);
        mPhoneNumTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Logger.d("输入后--->" + s.toString());
                String tempStr = s.toString();
                // Only the code button's colour changes with the number field: white when
                // non-empty, hint colour when empty. isAllowSend is not touched.
                mGetCodeTv.setTextColor(ContextCompat.getColor(PhoneLoginActivity.this, tempStr.length() > 0 ? R.color.white : R.color.login_hint_color));
            }
        });
        mPhoneCodeTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Logger.d("输入后--->" + s.length());
                String tempStr = s.toString();
                // A non-empty code switches the login button to its active background and white
                // text. This is visual only; loginBtn still checks every field itself.
                mLoginBtn.setBackgroundResource(tempStr.length() > 0 ? R.mipmap.login_btn_after : R.mipmap.login_btn_before);
                mLoginTxtTv.setTextColor(ContextCompat.getColor(PhoneLoginActivity.this, tempStr.length() > 0 ? R.color.white : R.color.login_hint_color));
            }
        });
        // If a countdown is still running (App.smsCountTime not 0), isAllowSend keeps its default
        // false, so reopening this screen mid-countdown blocks sending.
        if (App.smsCountTime == 0) {
            isAllowSend = true;
        }
    }

    @OnClick(R.id.iv_back)
    public void back(){
        finish();
    }

    @OnClick(R.id.iv_check)
    public void checkPrivacy(){
        isChecked = !isChecked;
        // The icon follows the toggled flag, so each tap switches between the check_yes and
        // check_no images.
        mCheckIv.setImageResource(isChecked?R.mipmap.check_yes:R.mipmap.check_no);
    }

    @OnClick(R.id.tv_get_code)
    public void getPhoneCode(){
        // Checks run in order (empty, then format, then countdown), and the first one that fails
        // shows a toast and stops.
        if (StringUtils.isEmpty(mPhoneNumTv.getText())){
            Toasty.warning(this,"请输入手机号").show();
            return;
        }
        if (!AppInfoUtil.isValidPhoneNumber(mPhoneNumTv.getText().toString())){
            Toasty.warning(this,"手机号格式不正确").show();
            return;
        }
        Logger.d("isAllowSend--->" + isAllowSend);
        // Example: isAllowSend false with App.smsCountTime 30 shows "30" plus the wait text and
        // returns. If isAllowSend is false but App.smsCountTime is 0 or below, the send goes
        // ahead.
        if (!isAllowSend) {// 计时过程中不能发送
            if (App.smsCountTime > 0) {
                Toasty.normal(this, App.smsCountTime + "秒后可重新发送").show();
                return;
            }
        }
        showLoading("正在获取");
        // The result comes back through getCommonSuccess or getCommonFail, and both close the
        // dialog opened above.
        commonInfoPresenter.sendMsg("bindmobile",mPhoneNumTv.getText().toString());
    }

    @OnClick(R.id.layout_login)
    public void loginBtn(){
        // Checks run in order: number empty, code empty, number format, privacy accepted. Only the
        // first failure is reported.
        if (StringUtils.isEmpty(mPhoneNumTv.getText())){
            Toasty.warning(this,"请输入手机号").show();
            return;
        }
        if (StringUtils.isEmpty(mPhoneCodeTv.getText())){
            Toasty.warning(this,"请输入验证码").show();
            return;
        }
        if (!AppInfoUtil.isValidPhoneNumber(mPhoneNumTv.getText().toString())){
            Toasty.warning(this,"手机号格式不正确").show();
            return;
        }
        if (!isChecked){
            Toasty.warning(this,"请先阅读并同意隐私协议等政策").show();
            return;
        }
        showLoading("正在登录");
        // Uses the same "bindmobile" scene as the code request. The result returns through
        // phoneLoginSuccess or phoneLoginFail.
        commonInfoPresenter.bindPhone("bindmobile",mPhoneNumTv.getText().toString(),mPhoneCodeTv.getText().toString());
    }
}
