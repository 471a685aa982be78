/*
 * Sends a user id with device details to apiStores.subjectRight. It passes the AnswerResultModel
 * or the failure text to the attached AnswerResultView and hides the view's loading state in
 * onFinish.
 */
package com.belraro.cjai.mvp.main;

import com.blankj.utilcode.util.DeviceUtils;
import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.retrofit.ApiCallback;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class AnswerResultPresenter extends BasePresenter<AnswerResultView> {
    public AnswerResultPresenter(AnswerResultView mvpView) {
        attachView(mvpView);
    }

    public void subjectRight(String user_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // No removeNullValue pass follows. With org.json a null user_id removes the key, so
            // the body then carries only the two device fields.
            jsonObject.put("user_id", user_id);
            jsonObject.put("android_version", DeviceUtils.getSDKVersionName());
            jsonObject.put("phone_brand", DeviceUtils.getManufacturer());
        } catch (JSONException e) {
            // A JSONException is only printed; the request is still sent with the keys put before
            // it.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        addSubscription(apiStores.subjectRight(body), new ApiCallback<AnswerResultModel>() {
            @Override
            public void onSuccess(AnswerResultModel model) {
                mvpView.getAnswerDataSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getAnswerDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
