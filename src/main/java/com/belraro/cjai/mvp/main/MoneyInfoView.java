/*
 * Receives either the MoneyInfoModel or an error message from MoneyInfoPresenter, plus the
 * BaseView members.
 */
package com.belraro.cjai.mvp.main;

public interface MoneyInfoView extends BaseView {

    void loadMoneyList(MoneyInfoModel moneyInfoModel);

    void loadMoneyFail(String errorMsg);
}
