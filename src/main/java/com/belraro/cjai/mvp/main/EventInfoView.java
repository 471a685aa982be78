/*
 * Receives uploadEventInfo's EventInfoModel or failure text from EventInfoPresenter.
 */
package com.belraro.cjai.mvp.main;

public interface EventInfoView extends BaseView {
    void eventSuccess(EventInfoModel model);

    void eventFail(String msg);
}
