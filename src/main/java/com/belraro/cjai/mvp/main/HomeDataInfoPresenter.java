package com.belraro.cjai.mvp.main;

import com.blankj.utilcode.util.d_2;
import com.blankj.utilcode.util.y;
import com.belraro.cjai.App;
import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.retrofit.ApiCallback;
import com.belraro.cjai.ui.utils.RSACommonUtils;

import d.b.a.j_2;

import h.d0;
import h.x;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for the home screen; results go to the attached HomeDataInfoView.
 */
public class HomeDataInfoPresenter extends BasePresenter<HomeDataInfoView> {

    public HomeDataInfoPresenter(HomeDataInfoView mvpView) {
        attachView(mvpView);
    }


    /**
     * Sends client and device fields to loadHomeData; the view gets loadHomeData or
     * loadHomeDataFail, and hideLoading from onFinish.
     */
    public void loadHomeData(){
        JSONObject obj = new JSONObject();
        try {
            obj.put("agent_id", App.channel);
            obj.put("snapstr", y.b());
            obj.put("mac", y.d());
            obj.put("imei", App.IMEI);
            obj.put("deviceid", y.b());
            obj.put("oaid", App.OAID);
            // Numbers are turned into text with +"" so the server receives, for example, "12"
            // rather than 12.
            obj.put("version_code",d_2.A()+"");
            obj.put("version_num",d_2.C()+"");
            obj.put("android_version", y.m());
            obj.put("phone_model", y.k());
            obj.put("phone_brand", y.j());
        } catch (JSONException e) {
            // A JSONException leaves the object partly filled; the request is still built and
            // sent.
            e.printStackTrace();
        }
        // Runs before the log line and the body are built, so both reflect whatever it changed.
        RSACommonUtils.removeNullValue(obj);
        j_2.g("params 移除后--->"+obj.toString());
        // 创建一个RequestBody(参数1：数据类型 参数2传递的json串)
        d0 requestBody = d0.d(x.c("application/json; charset=utf-8"), obj.toString());

        addSubscription(apiStores.loadHomeData(requestBody), new ApiCallback<HomeDataInfoModel>() {
            @Override
            public void onSuccess(HomeDataInfoModel model) {
                mvpView.loadHomeData(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.loadHomeDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }


    /**
     * Posts userId with device fields to seeVideoGetGoldNum; answers via seeVideoGetSuccess or
     * seeVideoGetFail. No removeNullValue pass is made here.
     */
    public void seeVideoReceiveGold(String userId){
        JSONObject obj = new JSONObject();
        try {
            obj.put("user_id", userId);
            obj.put("version_code",d_2.A()+"");
            obj.put("android_version", y.m());
            obj.put("phone_brand", y.j());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 创建一个RequestBody(参数1：数据类型 参数2传递的json串)
        d0 requestBody = d0.d(x.c("application/json; charset=utf-8"), obj.toString());

        addSubscription(apiStores.seeVideoGetGoldNum(requestBody), new ApiCallback<HomeDataInfoModel>() {
            @Override
            public void onSuccess(HomeDataInfoModel model) {
                mvpView.seeVideoGetSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.seeVideoGetFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
