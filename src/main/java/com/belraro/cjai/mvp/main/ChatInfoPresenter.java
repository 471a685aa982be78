/*
 * Sends a user question with the user id, a relation id, the app version code and device details
 * to apiStores.loadChatData. It hands the ChatInfoModel answer or the failure text to
 * ChatInfoView. Its onFinish is empty, so hideLoading is not called here; clearing any loading
 * state is left to chatSuccess and chatFail.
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

public class ChatInfoPresenter extends BasePresenter<ChatInfoView> {
    public ChatInfoPresenter(ChatInfoView mvpView) {
        attachView(mvpView);
    }

    public void loadChatResult(String user_id, String question, String relation_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", user_id);
            jsonObject.put("question", question);
            // The relation_id argument goes out under the key "unionid", not under its own name.
            jsonObject.put("unionid", relation_id);
            jsonObject.put("version_code", "" + AppUtils.getAppVersionCode());
            jsonObject.put("android_version", DeviceUtils.getSDKVersionName());
            jsonObject.put("phone_brand", DeviceUtils.getManufacturer());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        addSubscription(apiStores.loadChatData(body), new ApiCallback<ChatInfoModel>() {
            @Override
            public void onSuccess(ChatInfoModel model) {
                mvpView.chatSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.chatFail(msg);
            }

            // Empty: finishing a chat request does not touch the view.
            @Override
            public void onFinish() {
            }
        });
    }
}
