/*
 * Receives loadChannelInfo's ChannelInfoModel or error text from ChannelInfoPresenter.
 */
package com.belraro.cjai.mvp.main;

public interface ChannelInfoView extends BaseView {
    void getDataSuccess(ChannelInfoModel model);

    void getDataFail(String msg);
}
