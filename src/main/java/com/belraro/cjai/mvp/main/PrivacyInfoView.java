/*
 * Receives either the privacy result or an error message from PrivacyInfoPresenter, plus the
 * BaseView members.
 */
package com.belraro.cjai.mvp.main;

public interface PrivacyInfoView extends BaseView{

    void loadPrivacySuccess(PrivacyInfoModel infoModel);

    void loadPrivacyFail(String errorMsg);

}
