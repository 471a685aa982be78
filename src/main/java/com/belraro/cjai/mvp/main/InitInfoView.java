/*
 * Receives either the InitInfoModel or an error message from InitInfoPresenter, alongside the
 * BaseView members.
 */
package com.belraro.cjai.mvp.main;

public interface InitInfoView extends BaseView{
    void getDataSuccess(InitInfoModel initInfoModel);

    void getDataFail(String errorMsg);
}
