/*
 * Requests version information for the current channel, then hands the VersionInfoModel or the
 * failure message to a VersionInfoView and calls hideLoading from onFinish. Only agent_id is sent,
 * after RSACommonUtils.removeNullValue has run on the object.
 */
package com.belraro.cjai.mvp.main;

import com.belraro.cjai.App;
import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.retrofit.ApiCallback;
import com.belraro.cjai.ui.utils.RSACommonUtils;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionInfoPresenter extends BasePresenter<VersionInfoView> {

    public VersionInfoPresenter(VersionInfoView mvpView) {
        attachView(mvpView);
    }

    public void loadVersionInfo(){
        JSONObject obj = new JSONObject();
        try {
            // Concatenation converts App.channel to text, so if it is a null reference this yields
            // the text "null" and the key is still present.
            obj.put("agent_id",""+App.channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RSACommonUtils.removeNullValue(obj);
        // 创建一个RequestBody(参数1：数据类型 参数2传递的json串)
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        addSubscription(apiStores.loadVersionInfo(requestBody), new ApiCallback<VersionInfoModel>() {
            @Override
            public void onSuccess(VersionInfoModel model) {
                mvpView.loadVersionSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.loadVersionFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

}
