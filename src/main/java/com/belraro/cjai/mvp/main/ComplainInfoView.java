/*
 * Receives sendComplain's ComplainInfoModel or failure text from ComplainInfoPresenter.
 */
package com.belraro.cjai.mvp.main;

public interface ComplainInfoView extends BaseView {
    void sendComplainSuccess(ComplainInfoModel model);

    void sendComplainFail(String msg);
}
