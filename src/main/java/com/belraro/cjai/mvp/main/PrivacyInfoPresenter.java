package com.belraro.cjai.mvp.main;

import com.blankj.utilcode.util.d_2;
import com.blankj.utilcode.util.y;
import com.belraro.cjai.App;
import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.retrofit.ApiCallback;

import h.d0;
import h.x;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivacyInfoPresenter extends BasePresenter<PrivacyInfoView> {

    public PrivacyInfoPresenter(PrivacyInfoView mvpView) {
        attachView(mvpView);
    }

    /**
     * Fetches privacy info keyed by channel, App.MY_APP_ID and App.ANDROID_ID; answers via
     * loadPrivacySuccess or loadPrivacyFail, and hideLoading from onFinish.
     */
    public void loadPrivacyInfo(){
        JSONObject obj = new JSONObject();
        try {
            obj.put("agent_id", App.channel);
            obj.put("app_id", App.MY_APP_ID);
            obj.put("imei_imitate", App.ANDROID_ID);
            obj.put("version_code",d_2.A()+"");
            obj.put("android_version", y.m());
            obj.put("phone_brand", y.j());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 创建一个RequestBody(参数1：数据类型 参数2传递的json串)
        d0 requestBody = d0.d(x.c("application/json; charset=utf-8"), obj.toString());
        // No removeNullValue pass is made here, so the body is obj exactly as filled.
        addSubscription(apiStores.loadPrivacyInfo(requestBody), new ApiCallback<PrivacyInfoModel>() {
            @Override
            public void onSuccess(PrivacyInfoModel model) {
                mvpView.loadPrivacySuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.loadPrivacyFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });

    }
}
