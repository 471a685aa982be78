/*
 * Two result and failure pairs: getCommon* for sendMsg and phoneLogin* for bindPhone in
 * CommonInfoPresenter.
 */
package com.belraro.cjai.mvp.main;

public interface CommonInfoView extends BaseView {
    void getCommonSuccess(CommonInfoModel model);

    void getCommonFail(String msg);

    void phoneLoginSuccess(CommonInfoModel model);

    void phoneLoginFail(String msg);
}
