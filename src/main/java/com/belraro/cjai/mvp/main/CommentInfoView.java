/*
 * Receives CommentInfoPresenter's list results and sent-comment results, each with its own failure
 * method.
 */
package com.belraro.cjai.mvp.main;

public interface CommentInfoView extends BaseView {
    void loadCommentList(CommentListModel model);

    void loadCommentFail(String msg);

    void sendCommentSuccess(CommentInfoModel model);

    void sendCommentFail(String msg);
}
