/*
 * Feedback screen. submitContent rejects blank text with a toast and otherwise sends it through
 * the presenter. The server's msg is always toasted, and the screen closes only when code is 1, so
 * after a failure the typed text stays in place.
 */
package com.belraro.cjai.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belraro.cjai.R;
import com.belraro.cjai.mvp.main.CommentInfoModel;
import com.belraro.cjai.mvp.main.CommentInfoPresenter;
import com.belraro.cjai.mvp.main.CommentInfoView;
import com.belraro.cjai.mvp.main.CommentListModel;
import com.belraro.cjai.mvp.other.MvpActivity;
import com.blankj.utilcode.util.StringUtils;

/**
 * Feedback: the user's text goes to the server as a comment.
 */
public class CommentActivity extends MvpActivity<CommentInfoPresenter> implements CommentInfoView {

    ImageView mBackImageView;
    EditText mContentEt;

    @Override
    protected CommentInfoPresenter createPresenter() {
        return new CommentInfoPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        // Binding must follow setContentView so the views exist to be bound.
        ButterKnife.bind(this);
    }

    void back() {
        finish();
    }

    void submitContent() {
        String content = mContentEt.getText().toString();
        // Only the emptiness check uses the trimmed text: "   " is rejected, while " hi " is sent
        // with its spaces.
        if (StringUtils.isEmpty(content.trim())) {
            toastShow("请输入反馈内容");
            return;
        }
        mvpPresenter.sendComment(content);
    }

    @Override
    public void sendCommentSuccess(CommentInfoModel model) {
        // The msg is shown before code is checked, so a server refusal is reported the same way as
        // a success.
        toastShow(model.getMsg());
        if (model.getCode() == 1) {
            finish();
        }
    }

    @Override
    public void sendCommentFail(String msg) {
        toastShow(msg);
    }

    /**
     * This screen only sends, so the list callbacks that CommentInfoView requires do nothing here.
     */
    @Override
    public void loadCommentList(CommentListModel model) {
    }

    @Override
    public void loadCommentFail(String msg) {
    }
}
