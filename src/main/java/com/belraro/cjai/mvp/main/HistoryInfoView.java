/*
 * Receives loadHisList's HistoryInfoModel or failure text from HistoryInfoPresenter.
 */
package com.belraro.cjai.mvp.main;

public interface HistoryInfoView extends BaseView {
    void loadHisListSuccess(HistoryInfoModel model);

    void loadHisFail(String msg);
}
