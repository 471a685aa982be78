/*
 * Reports a user event. uploadEventInfo puts the user id, a numeric type, an optional sub value,
 * the app version code and device details into a JSON body and posts it through
 * apiStores.uploadEvent. It passes the EventInfoModel or the failure text to EventInfoView and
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

public class EventInfoPresenter extends BasePresenter<EventInfoView> {
    public EventInfoPresenter(EventInfoView mvpView) {
        attachView(mvpView);
    }

    public void uploadEventInfo(String user_id, int type, String sub) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", user_id);
            // The type is turned into a string, so 5 is sent as "5", not as a number.
            jsonObject.put("type", "" + type);
            // A null sub drops the key, since JSONObject.put removes it on null.
            jsonObject.put("sub", sub);
            // These fields are put after sub, whether or not sub was kept.
            jsonObject.put("version_code", "" + AppUtils.getAppVersionCode());
            jsonObject.put("android_version", DeviceUtils.getSDKVersionName());
            jsonObject.put("phone_brand", DeviceUtils.getManufacturer());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // There is no removeNullValue pass here, so the body is serialized exactly as built.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        addSubscription(apiStores.uploadEvent(body), new ApiCallback<EventInfoModel>() {
            @Override
            public void onSuccess(EventInfoModel model) {
                mvpView.eventSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.eventFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
