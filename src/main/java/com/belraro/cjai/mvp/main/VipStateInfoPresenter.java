/*
 * Requests VIP state for one model and forwards the outcome to a VipStateInfoView. The model id
 * goes into a JSON object, which is posted as a UTF-8 JSON body through apiStores. The callback
 * sends success and failure to the view's two methods and hides loading when the call finishes.
 */
package com.belraro.cjai.mvp.main;

import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.retrofit.ApiCallback;
import com.belraro.cjai.ui.utils.RSACommonUtils;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class VipStateInfoPresenter extends BasePresenter<VipStateInfoView> {

    public VipStateInfoPresenter(VipStateInfoView vipStateInfoView){
        attachView(vipStateInfoView);
    }

    public void loadVipState(int modelId){
        JSONObject jsonObject = new JSONObject();
        try {
            // The id is sent as a string, so 12 becomes "12" rather than a JSON number.
            jsonObject.put("model_id",modelId+"");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is built after this call, so whatever removeNullValue leaves in jsonObject is
        // what gets sent.
        RSACommonUtils.removeNullValue(jsonObject);
        // JSON request body (OkHttp MediaType / RequestBody)
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType,jsonObject.toString());

        // onFinish hides loading in its own callback, apart from the success and failure paths.
        addSubscription(apiStores.loadVipStateInfo(requestBody), new ApiCallback<VipStateInfoModel>() {
            @Override
            public void onFailure(String msg) {
                mvpView.loadVipStateFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }

            @Override
            public void onSuccess(VipStateInfoModel model) {
                mvpView.loadVipStateInfo(model);
            }
        });
    }
}
