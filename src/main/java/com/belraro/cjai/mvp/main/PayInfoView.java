/*
 * Callbacks for the pay-info request: a PayInfoModel on success, or an error message.
 */
package com.belraro.cjai.mvp.main;

public interface PayInfoView extends BaseView {

    void loadPayInfoSuccess(PayInfoModel infoModel);

    void loadPayInfoFail(String errorMsg);

}
