/*
 * Fetches a page of AI model entries. loadAiModelList puts filter and paging values and device
 * details into a JSON body, sends it through apiStores.loadAiModelList via addSubscription, and
 * passes the AiModelInfoModel or the error message to the attached AiModelInfoView. Pass the view
 * to the constructor before loading, because onSuccess, onFailure and onFinish all call it.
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

public class AiModelInfoPresenter extends BasePresenter<AiModelInfoView> {
    public AiModelInfoPresenter(AiModelInfoView mvpView) {
        attachView(mvpView);
    }

    public void loadAiModelList(int isIndex, int moduleId, int page, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Numbers go out as decimal strings, not JSON numbers: page 3 becomes "3".
            jsonObject.put("is_index", "" + isIndex);
            jsonObject.put("module_id", "" + moduleId);
            jsonObject.put("page", "" + page);
            jsonObject.put("pagesize", "" + pageSize);
            jsonObject.put("android_version", DeviceUtils.getSDKVersionName());
            jsonObject.put("phone_brand", DeviceUtils.getManufacturer());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after every put and before serialization, so the body sent reflects whatever this
        // call leaves.
        RSACommonUtils.removeNullValue(jsonObject);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        addSubscription(apiStores.loadAiModelList(body), new ApiCallback<AiModelInfoModel>() {
            @Override
            public void onSuccess(AiModelInfoModel model) {
                mvpView.getAiModelListSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getAiModelFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
