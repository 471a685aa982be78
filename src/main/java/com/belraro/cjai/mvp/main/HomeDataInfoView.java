/*
 * Callbacks used by the home-data presenter: a success method and a failure method for each of its
 * two requests, plus the BaseView members.
 */
package com.belraro.cjai.mvp.main;

public interface HomeDataInfoView extends BaseView{

    void loadHomeData(HomeDataInfoModel infoModel);

    void loadHomeDataFail(String errorMsg);

    void seeVideoGetSuccess(HomeDataInfoModel infoModel);

    void seeVideoGetFail(String errorMsg);
}
