/*
 * Receives chat answers or failure text from ChatInfoPresenter.loadChatResult.
 */
package com.belraro.cjai.mvp.main;

public interface ChatInfoView extends BaseView {
    void chatSuccess(ChatInfoModel model);

    void chatFail(String msg);
}
