package com.belraro.cjai.mvp.main;

import com.blankj.utilcode.util.y;
import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.retrofit.ApiCallback;

import h.d0;
import h.x;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordInfoPresenter extends BasePresenter<RecordInfoView> {

    public RecordInfoPresenter(RecordInfoView mvpView) {
        attachView(mvpView);
    }

    /**
     * Loads one page of records for userId; answers via loadRecordList or loadRecordFail, and
     * hideLoading from onFinish.
     */
    public void loadRecordList(String userId,int page){
        JSONObject obj = new JSONObject();
        try {
            obj.put("user_id", userId);
            // page goes out as text, e.g. 2 becomes "2".
            obj.put("page",page+"");
            obj.put("android_version", y.m());
            obj.put("phone_brand", y.j());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 创建一个RequestBody(参数1：数据类型 参数2传递的json串)
        d0 requestBody = d0.d(x.c("application/json; charset=utf-8"), obj.toString());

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
