/*
 * Receives bindWxInfo's BindInfoModel or failure message from BindInfoPresenter.
 */
package com.belraro.cjai.mvp.main;

public interface BindInfoView extends BaseView {
    void bindWxSuccess(BindInfoModel model);

    void bindWxFail(String msg);
}
