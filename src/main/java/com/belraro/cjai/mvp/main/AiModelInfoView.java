/*
 * Receives AiModelInfoPresenter's model-list result or failure message.
 */
package com.belraro.cjai.mvp.main;

public interface AiModelInfoView extends BaseView {
    void getAiModelListSuccess(AiModelInfoModel model);

    void getAiModelFail(String msg);
}
