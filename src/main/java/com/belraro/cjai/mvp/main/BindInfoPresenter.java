/*
 * Binds external account details to a user. bindWxInfo puts the user id, wx_open_id, nick_name and
 * user_head into a JSON body, adds the app version code and device details, and posts it through
 * apiStores.bindWxInfo. It then reports the BindInfoModel or the error text to BindInfoView and
 * hides loading in onFinish.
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

public class BindInfoPresenter extends BasePresenter<BindInfoView> {
    public BindInfoPresenter(BindInfoView mvpView) {
        attachView(mvpView);
    }

    public void bindWxInfo(String user_id, String wx_open_id, String nick_name, String user_head) {
        JSONObject jsonObject = new JSONObject();
        try {
            // There is no removeNullValue call, so any null string argument drops its key from the
            // body under org.json rules.
            jsonObject.put("user_id", user_id);
            jsonObject.put("wx_open_id", wx_open_id);
            jsonObject.put("nick_name", nick_name);
            jsonObject.put("user_head", user_head);
            // The app version code is sent as a string: 12 becomes "12".
            jsonObject.put("version_code", "" + AppUtils.getAppVersionCode());
            jsonObject.put("android_version", DeviceUtils.getSDKVersionName());
            jsonObject.put("phone_brand", DeviceUtils.getManufacturer());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        addSubscription(apiStores.bindWxInfo(body), new ApiCallback<BindInfoModel>() {
            @Override
            public void onSuccess(BindInfoModel model) {
                mvpView.bindWxSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.bindWxFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
