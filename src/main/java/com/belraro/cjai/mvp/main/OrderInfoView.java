/*
 * Callbacks for the order lookup: the OrderInfoModel on success, or an error message on failure.
 */
package com.belraro.cjai.mvp.main;

public interface OrderInfoView extends BaseView {

    void loadOrderInfoSuccess(OrderInfoModel infoModel);

    void loadOrderInfoFail(String errorMsg);

}
