/*
 * Shows a static about screen whose only content is the app name followed by V and the version
 * name, plus a back button that closes the screen. No presenter is needed, so createPresenter
 * returns null.
 */
package com.belraro.cjai.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belraro.cjai.R;
import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.mvp.other.MvpActivity;
import com.blankj.utilcode.util.AppUtils;
import com.jaeger.library.StatusBarUtil;

public class AboutActivity extends MvpActivity {

    @BindView(R.id.iv_back)
    ImageView mBackImageView;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.tv_app_info)
    TextView mAppInfoTv;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick(R.id.iv_back)
    void back(){
        finish();
    }

    protected void initView() {
        // For an app named Demo at version 1.2.0, the text reads DemoV1.2.0 with no space.
        mAppInfoTv.setText(AppUtils.getAppName() + "V" + AppUtils.getAppVersionName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must come after setContentView because the views come from that layout, and it
        // must come before initView, which writes to mAppInfoTv.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setTranslucent(this);
    }
}
