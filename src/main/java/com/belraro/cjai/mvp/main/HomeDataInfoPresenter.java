/*
 * Builds and posts two JSON requests for the home screen and routes each result to a
 * HomeDataInfoView. The first request carries channel, device identifiers and app and OS version
 * fields; the second credits a watched video to a user. Each method fills a JSONObject, turns it
 * into a JSON RequestBody and passes the matching apiStores call, with an ApiCallback, to the
 * inherited addSubscription. Success and failure go to separate view methods, and onFinish calls
 * hideLoading. The view is attached in the constructor, so the callbacks use the mvpView set by
 * that call.
 */
package com.belraro.cjai.mvp.main;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.belraro.cjai.App;
import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.retrofit.ApiCallback;
import com.belraro.cjai.ui.utils.RSACommonUtils;

import com.orhanobut.logger.Logger;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeDataInfoPresenter extends BasePresenter<HomeDataInfoView> {

    public HomeDataInfoPresenter(HomeDataInfoView mvpView) {
        attachView(mvpView);
    }


    /**
     * The Android ID is read twice, for snapstr and for deviceid, so both keys carry the same
     * value. The version code and name are concatenated into text, so they are sent as JSON
     * strings rather than a number.
     */
    public void loadHomeData(){
        JSONObject obj = new JSONObject();
        try {
            obj.put("agent_id", App.channel);
            obj.put("snapstr", DeviceUtils.getAndroidID());
            obj.put("mac", DeviceUtils.getMacAddress());
            obj.put("imei", App.IMEI);
            obj.put("deviceid", DeviceUtils.getAndroidID());
            obj.put("oaid", App.OAID);
            obj.put("version_code",AppUtils.getAppVersionCode()+"");
            obj.put("version_num",AppUtils.getAppVersionName()+"");
            obj.put("android_version", DeviceUtils.getSDKVersionName());
            obj.put("phone_model", DeviceUtils.getModel());
            obj.put("phone_brand", DeviceUtils.getManufacturer());
        } catch (JSONException e) {
            // If a put throws, the rest of the try block is skipped, but the request is still
            // posted with the keys added before the failure.
            e.printStackTrace();
        }
        // This runs on obj before toString below, so whatever the helper changes is what gets
        // logged and sent.
        RSACommonUtils.removeNullValue(obj);
        Logger.d("params 移除后--->"+obj.toString());
        // 创建一个RequestBody(参数1：数据类型 参数2传递的json串)
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());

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


    public void seeVideoReceiveGold(String userId){
        JSONObject obj = new JSONObject();
        try {
            obj.put("user_id", userId);
            obj.put("version_code",AppUtils.getAppVersionCode()+"");
            obj.put("android_version", DeviceUtils.getSDKVersionName());
            obj.put("phone_brand", DeviceUtils.getManufacturer());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 创建一个RequestBody(参数1：数据类型 参数2传递的json串)
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());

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
