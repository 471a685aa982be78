/*
 * Requests the money list with a small JSON body made of the app version code, the SDK version
 * name and the manufacturer. The MoneyInfoModel or the failure message goes to a MoneyInfoView,
 * and loading is hidden when the call finishes. The body goes through
 * RSACommonUtils.removeNullValue before it is serialised, so that helper's changes shape what is
 * sent.
 */
package com.belraro.cjai.mvp.main;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.retrofit.ApiCallback;
import com.belraro.cjai.ui.utils.RSACommonUtils;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class MoneyInfoPresenter extends BasePresenter<MoneyInfoView> {

    public MoneyInfoPresenter(MoneyInfoView mvpView) {
        attachView(mvpView);
    }

    public void loadMoneyInfo(){
        JSONObject obj = new JSONObject();
        try {
            // Appending to a string converts the numeric version code to text, so version_code is
            // sent as a JSON string.
            obj.put("version_code",AppUtils.getAppVersionCode()+"");
            obj.put("android_version", DeviceUtils.getSDKVersionName());
            obj.put("phone_brand", DeviceUtils.getManufacturer());
        } catch (JSONException e) {
            // If a put fails, the request still goes out with the keys already added.
            e.printStackTrace();
        }
        RSACommonUtils.removeNullValue(obj);
        // 创建一个RequestBody(参数1：数据类型 参数2传递的json串)
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());

        addSubscription(apiStores.loadMoneyList(requestBody), new ApiCallback<MoneyInfoModel>() {
            @Override
            public void onSuccess(MoneyInfoModel model) {
                mvpView.loadMoneyList(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.loadMoneyFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
