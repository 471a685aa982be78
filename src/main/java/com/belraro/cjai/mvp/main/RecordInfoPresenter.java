/*
 * Loads one page of a user's records by posting user_id, page, the SDK version name and the
 * manufacturer. The RecordInfoModel or the failure message then goes to a RecordInfoView, and
 * hideLoading is called from onFinish.
 */
package com.belraro.cjai.mvp.main;

import com.blankj.utilcode.util.DeviceUtils;
import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.retrofit.ApiCallback;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordInfoPresenter extends BasePresenter<RecordInfoView> {

    public RecordInfoPresenter(RecordInfoView mvpView) {
        attachView(mvpView);
    }

    /**
     * The caller supplies the page number, and this method keeps no paging state, so fetching the
     * next page means calling again with a higher page.
     */
    public void loadRecordList(String userId,int page){
        JSONObject obj = new JSONObject();
        try {
            obj.put("user_id", userId);
            // page is sent as text; for example, page 2 becomes "2".
            obj.put("page",page+"");
            obj.put("android_version", DeviceUtils.getSDKVersionName());
            obj.put("phone_brand", DeviceUtils.getManufacturer());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 创建一个RequestBody(参数1：数据类型 参数2传递的json串)
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());

        addSubscription(apiStores.loadRecordList(requestBody), new ApiCallback<RecordInfoModel>() {
            @Override
            public void onSuccess(RecordInfoModel infoModel) {
                mvpView.loadRecordList(infoModel);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.loadRecordFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
