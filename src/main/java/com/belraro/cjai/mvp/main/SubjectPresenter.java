/*
 * Requests a subject for a user, given a guess type and an is_first value, and sends the SDK
 * version name and manufacturer with them. The SubjectInfoModel or the failure message is
 * forwarded to a SubjectView, and hideLoading is called in onFinish.
 */
package com.belraro.cjai.mvp.main;

import com.blankj.utilcode.util.DeviceUtils;
import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.retrofit.ApiCallback;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class SubjectPresenter extends BasePresenter<SubjectView> {

    public SubjectPresenter(SubjectView mvpView) {
        attachView(mvpView);
    }

    public void loadSubjectInfo(String userId,int guessType,int isFirst){
        JSONObject obj = new JSONObject();
        try {
            // guessType and isFirst are put as ints, so they go out as JSON numbers, unlike the
            // stringified numbers the other presenters send. For example, isFirst 1 is sent as 1,
            // not "1".
            obj.put("guess_type", guessType);
            obj.put("is_first", isFirst);
            obj.put("user_id", userId);
            obj.put("android_version", DeviceUtils.getSDKVersionName());
            obj.put("phone_brand", DeviceUtils.getManufacturer());
        } catch (JSONException e) {
            // A failing put still lets the request go out with the keys added before it.
            e.printStackTrace();
        }
        // 创建一个RequestBody(参数1：数据类型 参数2传递的json串)
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());

        addSubscription(apiStores.loadSubjectInfo(requestBody), new ApiCallback<SubjectInfoModel>() {
            @Override
            public void onSuccess(SubjectInfoModel model) {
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
