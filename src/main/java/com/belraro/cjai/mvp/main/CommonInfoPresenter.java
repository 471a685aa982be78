/*
 * Sends two phone requests. sendMsg posts a send type and a mobile number to apiStores.sendMsg.
 * bindPhone posts the same pair plus a verification code to apiStores.bindPhone. Both return a
 * CommonInfoModel but report to different CommonInfoView methods, getCommon* for sendMsg and
 * phoneLogin* for bindPhone, and both hide loading in onFinish.
 */
package com.belraro.cjai.mvp.main;

import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.retrofit.ApiCallback;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonInfoPresenter extends BasePresenter<CommonInfoView> {
    public CommonInfoPresenter(CommonInfoView mvpView) {
        attachView(mvpView);
    }

    /**
     * verifyCode is sent under the key "code"; no device or version fields are added.
     */
    public void bindPhone(String sendType, String mobile, String verifyCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("send_type", sendType);
            jsonObject.put("mobile", mobile);
            jsonObject.put("code", verifyCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        addSubscription(apiStores.bindPhone(body), new ApiCallback<CommonInfoModel>() {
            @Override
            public void onSuccess(CommonInfoModel model) {
                // A bind result is reported through phoneLoginSuccess, not through a method named
                // for binding.
                mvpView.phoneLoginSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.phoneLoginFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Uses the same send_type and mobile keys as bindPhone; its result goes to getCommonSuccess or
     * getCommonFail.
     */
    public void sendMsg(String sendType, String mobile) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("send_type", sendType);
            jsonObject.put("mobile", mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        addSubscription(apiStores.sendMsg(body), new ApiCallback<CommonInfoModel>() {
            @Override
            public void onSuccess(CommonInfoModel model) {
                mvpView.getCommonSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getCommonFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
