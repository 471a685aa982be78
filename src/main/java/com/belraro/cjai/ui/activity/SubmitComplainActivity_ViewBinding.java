/*
 * Binds the complaint-submission screen's views and clicks to fields and methods on
 * SubmitComplainActivity, then undoes that binding. The constructor looks up each view by id in
 * the source view, writes it into the activity's fields, and attaches debounced click listeners
 * that call contentInput, submitInfo or back. The three clickable views are also kept here so that
 * unbind can remove their listeners and clear every field; unbind may run only once per binding.
 */
package com.belraro.cjai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belraro.cjai.R;

/**
 * SubmitComplainActivity_ViewBinding
 * 提交投诉
 */
public class SubmitComplainActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which is how a second unbind call is detected.
     */
    private SubmitComplainActivity target;
    /**
     * Clickable views kept only so unbind can detach their listeners; they hold no other state.
     */
    private View viewContent;
    private View viewSubmit;
    private View viewBack;

    @UiThread
    public SubmitComplainActivity_ViewBinding(SubmitComplainActivity target) {
        // Searches the activity's whole window through its decor view, so every id below must
        // exist in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubmitComplainActivity_ViewBinding(SubmitComplainActivity target, View source) {
        this.target = target;
        //应用图标
        target.mAppLogoIv = Utils.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'mAppLogoIv'", ImageView.class);
        //应用名称
        target.mAppNameTv = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'mAppNameTv'", TextView.class);
        // tv_content serves both as the mContentEt field and as the contentInput click target, so
        // it is looked up once and then cast.
        View view = Utils.findRequiredView(source, R.id.tv_content, "field 'mContentEt' and method 'contentInput'");
        //投诉内容
        target.mContentEt = Utils.castView(view, R.id.tv_content, "field 'mContentEt'", TextView.class);
        viewContent = view;
        // DebouncingOnClickListener drops taps that arrive too close together, so a quick double
        // tap runs contentInput once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.contentInput();
            }
        });
        //投诉类型
        target.mComplainNameTv = Utils.findRequiredViewAsType(source, R.id.tv_complain_type, "field 'mComplainNameTv'", TextView.class);
        //最大字数
        target.mContentNumTv = Utils.findRequiredViewAsType(source, R.id.tv_max_num, "field 'mContentNumTv'", TextView.class);
        // The same local view variable is reused for each click target after its reference has
        // been saved in a field.
        view = Utils.findRequiredView(source, R.id.layout_submit, "method 'submitInfo'");
        //提交
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitInfo();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        //返回
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SubmitComplainActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mAppLogoIv = null;
        target.mAppNameTv = null;
        target.mContentEt = null;
        target.mComplainNameTv = null;
        target.mContentNumTv = null;
        // Listeners are detached before the references are dropped, so the views no longer call
        // back into the unbound activity.
        viewContent.setOnClickListener(null);
        viewContent = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
