/*
 * Requests privacy information identified by channel, app ID and Android ID, sent along with the
 * app version, OS version and manufacturer. The PrivacyInfoModel or the failure message is
 * forwarded to a PrivacyInfoView, and onFinish calls hideLoading.
 */
package com.belraro.cjai.mvp.main;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.belraro.cjai.App;
import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.retrofit.ApiCallback;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivacyInfoPresenter extends BasePresenter<PrivacyInfoView> {

    public PrivacyInfoPresenter(PrivacyInfoView mvpView) {
        attachView(mvpView);
    }

    /**
     * Unlike several other presenters here, this body is serialised without
     * RSACommonUtils.removeNullValue, so obj is sent exactly as it was built.
     */
    public void loadPrivacyInfo(){
        JSONObject obj = new JSONObject();
        try {
            obj.put("agent_id", App.channel);
            obj.put("app_id", App.MY_APP_ID);
            obj.put("imei_imitate", App.ANDROID_ID);
            // The numeric version code is converted to text, so version_code is a JSON string,
            // while the keys above keep the types of their App fields.
            obj.put("version_code",AppUtils.getAppVersionCode()+"");
            obj.put("android_version", DeviceUtils.getSDKVersionName());
            obj.put("phone_brand", DeviceUtils.getManufacturer());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 创建一个RequestBody(参数1：数据类型 参数2传递的json串)
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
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
