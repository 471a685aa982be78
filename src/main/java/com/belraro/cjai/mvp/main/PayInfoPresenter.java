/*
 * Requests payment details for a pay ID and a payment method, then passes the PayInfoModel or the
 * failure message to a PayInfoView and calls hideLoading from onFinish. Only these two keys are
 * sent, with no device fields, after RSACommonUtils.removeNullValue has run on the object.
 */
package com.belraro.cjai.mvp.main;

import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.retrofit.ApiCallback;
import com.belraro.cjai.ui.utils.RSACommonUtils;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class PayInfoPresenter extends BasePresenter<PayInfoView> {

    public PayInfoPresenter(PayInfoView mvpView) {
        attachView(mvpView);
    }


    public void loadPayInfo(int payId,String payWay){
        JSONObject obj = new JSONObject();
        try {
            // payId is converted to text so that pay_id is a JSON string; for example, 7 is sent
            // as "7".
            obj.put("pay_id", payId+"");
            obj.put("pay_way", payWay);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RSACommonUtils.removeNullValue(obj);
        // 创建一个RequestBody(参数1：数据类型 参数2传递的json串)
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());

        addSubscription(apiStores.loadPayInfo(requestBody), new ApiCallback<PayInfoModel>() {
            @Override
            public void onSuccess(PayInfoModel infoModel) {
                mvpView.loadPayInfoSuccess(infoModel);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.loadPayInfoFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

}
