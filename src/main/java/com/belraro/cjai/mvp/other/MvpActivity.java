/*
 * Base activity that creates a presenter through createPresenter, sets up default MMKV storage and
 * a LogReportUtil, and detaches the presenter when destroyed. It also runs an SMS countdown that
 * writes each tick to App.smsCountTime and posts it on EventBus, and it finishes itself when
 * launched with FLAG_ACTIVITY_BROUGHT_TO_FRONT.
 */
package com.belraro.cjai.mvp.other;

import android.content.Intent;
import android.os.Bundle;

import com.belraro.cjai.App;
import com.belraro.cjai.mvp.main.bean.MessageEvent;
import com.belraro.cjai.ui.activity.BaseActivity;
import com.belraro.cjai.ui.helper.LogReportUtil;
import com.tencent.mmkv.MMKV;

import com.orhanobut.logger.Logger;
import d.c.a.d.RxTimer;

import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.EventBus;

public abstract class MvpActivity<P extends BasePresenter> extends BaseActivity {

    protected P mvpPresenter;
    public RxTimer smsTimer;
    public MMKV kv;
    public LogReportUtil logReportUtil;

    public String getAppUserId() {
        // Returns "" rather than null when App.userInfo is null; an id of 42 yields "42".
        return App.userInfo != null ? App.userInfo.getId() + "" : "";
    }

    /**
     * 弹出加载框
     */
    public void showLoading() {
        showProgressDialog();
    }

    /**
     * 关闭加载框
     */
    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * 初始化短信倒计时定时器
     */
    public void initSmsTimer() {
        // A second call while a countdown runs is ignored, so only one timer posts events at a
        // time.
        if (smsTimer != null) {
            Logger.d("smsTimer is run--->");
            return;
        }
        smsTimer = RxTimer.builder().initialDelay(0)
                .period(1)
                .take(60)
                .unit(TimeUnit.SECONDS)
                .onNext(count -> {
                    Logger.d("smsTimer count--->" + count);
                    App.smsCountTime = count.intValue();
                    MessageEvent messageEvent = new MessageEvent("count_down_time");
                    messageEvent.setCountDownTime(App.smsCountTime);
                    EventBus.getDefault().post(messageEvent);
                }).onError(Throwable::printStackTrace)
                .onComplete(() -> {
                    // On completion the count is reset to 0 and releaseTimer nulls smsTimer, which
                    // lets initSmsTimer start a fresh countdown.
                    App.smsCountTime = 0;
                    releaseTimer();
                    Logger.d("smsTimer done--->");
                }).build();
        smsTimer.start();  // 开启计时器
    }

    // Subclasses may override to style the status bar.
    public void setStatusBar() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These fields are assigned before super.onCreate, so they are already set for anything
        // that runs inside BaseActivity's onCreate.
        mvpPresenter = createPresenter();
        kv = MMKV.defaultMMKV();
        logReportUtil = new LogReportUtil(this);
        super.onCreate(savedInstanceState);
        setStatusBar();
        // An intent carrying FLAG_ACTIVITY_BROUGHT_TO_FRONT makes the activity finish right after
        // creation.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
    }

    protected abstract P createPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // createPresenter may return null, so detaching is guarded.
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
    }

    /**
     * 释放资源
     */
    public void releaseTimer() {
        if (smsTimer != null) {
            smsTimer.stop();
            smsTimer = null;
        }
    }
}
