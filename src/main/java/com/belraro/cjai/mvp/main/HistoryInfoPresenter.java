/*
 * Loads one page of history. loadHisList sends page and pagesize as strings through
 * apiStores.loadHisList, passes the HistoryInfoModel or the failure text to HistoryInfoView and
 * hides loading in onFinish.
 */
package com.belraro.cjai.mvp.main;

import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.retrofit.ApiCallback;
import com.belraro.cjai.ui.utils.RSACommonUtils;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryInfoPresenter extends BasePresenter<HistoryInfoView> {
    public HistoryInfoPresenter(HistoryInfoView mvpView) {
        attachView(mvpView);
    }

    public void loadHisList(int page, int pagesize) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the paging keys are sent, with no user id or device details: page 2 and
            // pagesize 10 give {"page":"2","pagesize":"10"}.
            jsonObject.put("page", "" + page);
            jsonObject.put("pagesize", "" + pagesize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Applied just before serialization, as in the other paging presenters.
        RSACommonUtils.removeNullValue(jsonObject);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        addSubscription(apiStores.loadHisList(body), new ApiCallback<HistoryInfoModel>() {
            @Override
            public void onSuccess(HistoryInfoModel model) {
                mvpView.loadHisListSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.loadHisFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
