package com.belraro.cjai.mvp.main;

import com.blankj.utilcode.util.d_2;
import com.blankj.utilcode.util.y;
import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.retrofit.ApiCallback;
import com.belraro.cjai.ui.utils.RSACommonUtils;

import d.b.a.j_2;

import h.d0;
import h.x;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {

    public UserInfoPresenter(UserInfoView mvpView) {
        attachView(mvpView);
    }

    /**
     * Loads the user info; only device fields are sent. Answers via loadUserInfoSuccess or
     * loadUserInfoFail.
     */
    public void loadUserInfo(){
        JSONObject obj = new JSONObject();
        try {
            obj.put("version_code",d_2.A()+"");
            obj.put("android_version",y.m());
            obj.put("phone_brand", y.j());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RSACommonUtils.removeNullValue(obj);
        // 创建一个RequestBody(参数1：数据类型 参数2传递的json串)
        d0 requestBody = d0.d(x.c("application/json; charset=utf-8"), obj.toString());
        addSubscription(apiStores.loadUserInfo(requestBody), new ApiCallback<UserInfoModel>() {
            @Override
            public void onSuccess(UserInfoModel model) {
                j_2.g("UserInfoPresenter onSuccess--->");
                mvpView.loadUserInfoSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                j_2.g("UserInfoPresenter onFailure--->");
                mvpView.loadUserInfoFail(msg);
            }

            // onFinish only logs; this presenter never calls hideLoading, so the view ends any
            // loading state itself.
            @Override
            public void onFinish() {
                j_2.g("UserInfoPresenter onFinish--->");
            }
        });
    }

}
