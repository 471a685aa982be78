/*
 * Looks up one order by user ID and out_trade_no and sends the SDK version name and manufacturer
 * with them. The OrderInfoModel or the failure message goes to an OrderInfoView, and hideLoading
 * is called in onFinish. The JSON body passes through RSACommonUtils.removeNullValue before it is
 * serialised.
 */
package com.belraro.cjai.mvp.main;

import com.blankj.utilcode.util.DeviceUtils;
import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.retrofit.ApiCallback;
import com.belraro.cjai.ui.utils.RSACommonUtils;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderInfoPresenter extends BasePresenter<OrderInfoView> {

    public OrderInfoPresenter(OrderInfoView mvpView) {
        attachView(mvpView);
    }

    /**
     * orderId is sent as out_trade_no. On Android, org.json's put with a null value removes the
     * key, so a null userId or orderId leaves that key out of the body.
     */
    public void loadOrderInfo(String userId,String orderId){
        JSONObject obj = new JSONObject();
        try {
            obj.put("user_id", userId);
            obj.put("out_trade_no", orderId);
            obj.put("android_version", DeviceUtils.getSDKVersionName());
            obj.put("phone_brand", DeviceUtils.getManufacturer());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RSACommonUtils.removeNullValue(obj);
        // 创建一个RequestBody(参数1：数据类型 参数2传递的json串)
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());

        addSubscription(apiStores.loadOrderInfo(requestBody), new ApiCallback<OrderInfoModel>() {
            @Override
            public void onSuccess(OrderInfoModel infoModel) {
                mvpView.loadOrderInfoSuccess(infoModel);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.loadOrderInfoFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
