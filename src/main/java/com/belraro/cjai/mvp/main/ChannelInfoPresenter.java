/*
 * Looks up information for a channel string. loadChannelInfo sends the channel, the app version
 * code and device details to apiStores.loadChannelInfo. It forwards the ChannelInfoModel or the
 * error message to ChannelInfoView and hides loading in onFinish. The view is given at
 * construction because all three callbacks call it.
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

public class ChannelInfoPresenter extends BasePresenter<ChannelInfoView> {
    public ChannelInfoPresenter(ChannelInfoView mvpView) {
        attachView(mvpView);
    }

    public void loadChannelInfo(String channel) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Under org.json rules a null channel removes the key, and the request still goes out
            // without it.
            jsonObject.put("channel", channel);
            jsonObject.put("version_code", "" + AppUtils.getAppVersionCode());
            jsonObject.put("android_version", DeviceUtils.getSDKVersionName());
            jsonObject.put("phone_brand", DeviceUtils.getManufacturer());
        } catch (JSONException e) {
            // The exception is only printed; keys after the failing put are skipped, but the
            // request is still sent.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        addSubscription(apiStores.loadChannelInfo(body), new ApiCallback<ChannelInfoModel>() {
            @Override
            public void onSuccess(ChannelInfoModel model) {
                mvpView.getDataSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
