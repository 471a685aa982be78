/*
 * Submits a complaint. sendComplain builds a JSON body from the user id, a numeric type, the text,
 * the app version code and device details, and posts it through apiStores.sendComplain. It passes
 * the ComplainInfoModel or the failure text to ComplainInfoView and hides loading in onFinish.
 */
package com.belraro.cjai.mvp.main;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.retrofit.ApiCallback;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class ComplainInfoPresenter extends BasePresenter<ComplainInfoView> {
    public ComplainInfoPresenter(ComplainInfoView mvpView) {
        attachView(mvpView);
    }

    public void sendComplain(String user_id, int type_id, String content) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", user_id);
            // type_id goes out as a decimal string, as other numbers do: 2 becomes "2".
            jsonObject.put("type_id", "" + type_id);
            // A null content drops its key under org.json rules; no removeNullValue pass follows.
            jsonObject.put("content", content);
            jsonObject.put("version_code", "" + AppUtils.getAppVersionCode());
            jsonObject.put("android_version", DeviceUtils.getSDKVersionName());
            jsonObject.put("phone_brand", DeviceUtils.getManufacturer());
        } catch (JSONException e) {
            // The exception is only printed; keys after the failing put are missing, but the
            // request is still made.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        addSubscription(apiStores.sendComplain(body), new ApiCallback<ComplainInfoModel>() {
            @Override
            public void onSuccess(ComplainInfoModel model) {
                mvpView.sendComplainSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.sendComplainFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
