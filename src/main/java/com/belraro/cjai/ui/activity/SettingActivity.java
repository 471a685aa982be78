/*
 * Settings screen actions, each run from a bound click. It copies the user's invite code to the
 * clipboard and opens WebActivity for three document pages that differ only by show_type. Feedback
 * goes to PhoneLoginActivity when App.userInfo has no mobile number, otherwise to CommentActivity.
 * The copy and feedback actions read App.userInfo directly, so it must be set before this screen
 * opens.
 */
package com.belraro.cjai.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.belraro.cjai.App;
import com.belraro.cjai.R;
import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.mvp.other.MvpActivity;
import com.jaeger.library.StatusBarUtil;

/**
 * 设置界面
 */
public class SettingActivity extends MvpActivity {
    @BindView(R.id.tv_copy)
    TextView mCopyCodeTv;

    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {

            }
            return false;
        }
    });

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void initView() {
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        // Unlike the other screens, this one calls setTranslucent instead of setLightMode after
        // the image-view setup.
        StatusBarUtil.setTranslucent(this);
    }

    /**
     * Replaces the system clipboard's primary clip with the given text as plain text under the
     * label "Label".
     */
    public static void copyTextToSystem(Context context, String content) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", content);
        clipboard.setPrimaryClip(clip);
    }


    @OnClick(R.id.tv_copy)
    void copyInviteCode() {
        // Requires App.userInfo to be non-null; the copied value is its invite code.
        copyTextToSystem(this, App.userInfo.getInviteCode());
        ToastUtils.showShort("已复制");
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.layout_agreement)
    public void agreement() {
        Intent intent = new Intent(this, WebActivity.class);
        // All three document actions send the same show_url, so show_type (0, 1 or 2) is the only
        // thing that tells WebActivity which page this is.
        intent.putExtra("show_type", 0);
        intent.putExtra("show_url", "https://www.baidu.com");
        startActivity(intent);
    }

    @OnClick(R.id.layout_privacy)
    public void privacy() {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("show_type", 1);
        intent.putExtra("show_url", "https://www.baidu.com");
        startActivity(intent);
    }

    @OnClick(R.id.layout_responsibility)
    public void responsibility() {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("show_type", 2);
        intent.putExtra("show_url", "https://www.baidu.com");
        startActivity(intent);
    }

    @OnClick(R.id.layout_feedback)
    public void feedBackContent(){
        // An empty or null mobile sends the user to phone login. Once phoneLoginSuccess stores the
        // number, the next tap opens CommentActivity.
        if (StringUtils.isEmpty(App.userInfo.getMobile())){
            startActivity(new Intent(this, PhoneLoginActivity.class));
        }else {
            startActivity(new Intent(this, CommentActivity.class));
        }
    }
}
