/*
 * Complaint form. onCreate reads the complaint type and its title from the launching intent and
 * shows the app's own icon and name. It also updates a character counter under the text box on
 * every edit. submitInfo refuses blank text, then sends the user id, type and untrimmed text to
 * the presenter. The server's msg is toasted, and the screen closes only when code is 1.
 */
package com.belraro.cjai.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belraro.cjai.R;
import com.belraro.cjai.mvp.main.ComplainInfoModel;
import com.belraro.cjai.mvp.main.ComplainInfoPresenter;
import com.belraro.cjai.mvp.main.ComplainInfoView;
import com.belraro.cjai.mvp.other.MvpActivity;
import com.belraro.cjai.ui.utils.AppInfoUtil;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;

/**
 * A complaint of the type given by the "type" and "name" extras, sent to the server.
 */
public class SubmitComplainActivity extends MvpActivity<ComplainInfoPresenter> implements ComplainInfoView {

    /**
     * Shown as the counter's limit, for example "37/200".
     */
    public static final int MAX_CONTENT_LENGTH = 200;

    ImageView mAppLogoIv;
    TextView mAppNameTv;
    TextView mContentEt;
    TextView mComplainNameTv;
    TextView mContentNumTv;
    private int type;

    @Override
    protected ComplainInfoPresenter createPresenter() {
        return new ComplainInfoPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_complain);
        ButterKnife.bind(this);
        // Falls back to 0 when the launching intent carries no "type" extra.
        type = getIntent().getIntExtra("type", 0);
        mComplainNameTv.setText(getIntent().getStringExtra("name"));
        mAppLogoIv.setImageDrawable(AppUtils.getAppIcon());
        mAppNameTv.setText(AppUtils.getAppName());
        // Set here because afterTextChanged fires only on a change, so the counter would otherwise
        // be empty until the first keystroke.
        mContentNumTv.setText("0/" + MAX_CONTENT_LENGTH);
        mContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts every character, spaces included: twelve typed characters give "12/200".
                mContentNumTv.setText(s.length() + "/" + MAX_CONTENT_LENGTH);
            }
        });
    }

    /**
     * Tapping the content area moves focus into the text box so typing can start.
     */
    void contentInput() {
        mContentEt.requestFocus();
    }

    void submitInfo() {
        String content = mContentEt.getText().toString();
        if (StringUtils.isEmpty(content.trim())) {
            toastShow("请输入投诉内容");
            return;
        }
        // The raw text goes out, not the trimmed text used in the check above.
        mvpPresenter.sendComplain(AppInfoUtil.getUserId(), type, content);
    }

    void back() {
        finish();
    }

    @Override
    public void sendComplainSuccess(ComplainInfoModel model) {
        toastShow(model.getMsg());
        if (model.getCode() == 1) {
            finish();
        }
    }

    @Override
    public void sendComplainFail(String msg) {
        toastShow(msg);
    }
}
