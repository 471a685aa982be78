/*
 * Shows a titled page of web content inside a WebView, with a back button that finishes the
 * activity. onCreate sets the layout, binds the views, then calls initView, which reads the
 * "show_type" and "show_url" extras to pick the title and load the page. No presenter is created.
 */
package com.belraro.cjai.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belraro.cjai.R;
import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.mvp.other.MvpActivity;
import com.jaeger.library.StatusBarUtil;
import com.tencent.smtt.sdk.WebView;

public class WebActivity extends MvpActivity {

    @BindView(R.id.web_view)
    WebView webView;
    /**
     * Titles indexed by showType, so the valid values are 0, 1 and 2.
     */
    String[] titles = {"用户协议", "隐私政策", "免责申明"};
    @BindView(R.id.iv_back)
    ImageView mBackImageView;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.layout_agreement)
    LinearLayout mAgreementLayout;
    /**
     * Default of 0 selects the first title when no "show_type" extra is sent.
     */
    private int showType = 0;
    private String showUrl;

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    protected void initView() {

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            showType = extras.getInt("show_type", 0);
            showUrl = extras.getString("show_url");
        }
        // showType indexes titles directly; for example show_type 2 shows the third title, and any
        // value outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        mTitleTextView.setText(titles[showType]);
        webView.loadUrl(showUrl);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web);
        // Binding must run before initView, because initView writes to mTitleTextView and webView,
        // which are set here.
        ButterKnife.bind(this);

        initView();

    }


    @Override
    public void setStatusBar() {
        // Makes the status bar translucent so the layout draws beneath it.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setTranslucent(this);
    }
}
