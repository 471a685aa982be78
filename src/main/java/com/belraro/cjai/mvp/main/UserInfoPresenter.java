/*
 * Loads the user's info by posting the app version code, the SDK version name and the
 * manufacturer, after RSACommonUtils.removeNullValue has run on the object. The UserInfoModel or
 * the failure message is passed to a UserInfoView. Each callback logs its stage through Logger
 * before it acts.
 */
package com.belraro.cjai.mvp.main;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.retrofit.ApiCallback;
import com.belraro.cjai.ui.utils.RSACommonUtils;

import com.orhanobut.logger.Logger;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {

    public UserInfoPresenter(UserInfoView mvpView) {
        attachView(mvpView);
    }

    /**
     * No user ID is put in the body; the request carries only the app and device fields.
     */
    public void loadUserInfo(){
        JSONObject obj = new JSONObject();
        try {
            obj.put("version_code",AppUtils.getAppVersionCode()+"");
            obj.put("android_version",DeviceUtils.getSDKVersionName());
            obj.put("phone_brand", DeviceUtils.getManufacturer());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RSACommonUtils.removeNullValue(obj);
        // 创建一个RequestBody(参数1：数据类型 参数2传递的json串)
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        addSubscription(apiStores.loadUserInfo(requestBody), new ApiCallback<UserInfoModel>() {
            @Override
            public void onSuccess(UserInfoModel model) {
                Logger.d("UserInfoPresenter onSuccess--->");
                mvpView.loadUserInfoSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                Logger.d("UserInfoPresenter onFailure--->");
                mvpView.loadUserInfoFail(msg);
            }

            // Here onFinish only logs and does not call hideLoading, so this presenter does not
            // clear any loading state shown by the view.
            @Override
            public void onFinish() {
                Logger.d("UserInfoPresenter onFinish--->");
            }
        });
    }

}
