/*
 * Handles two comment requests for one view. loadCommentList pages through comments via
 * apiStores.loadCommentList and returns a CommentListModel. sendComment posts text via
 * apiStores.sendComment and returns a CommentInfoModel. Both build a JSON body, pass it through
 * RSACommonUtils.removeNullValue and report to CommentInfoView through their own success and
 * failure methods. Only sendComment hides loading when it finishes.
 */
package com.belraro.cjai.mvp.main;

import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.retrofit.ApiCallback;
import com.belraro.cjai.ui.utils.RSACommonUtils;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentInfoPresenter extends BasePresenter<CommentInfoView> {
    public CommentInfoPresenter(CommentInfoView mvpView) {
        attachView(mvpView);
    }

    public void loadCommentList(int page, int pagesize) {
        JSONObject jsonObject = new JSONObject();
        try {
            // is_tj is a fixed value, not taken from any argument, so every list request sends the
            // same one.
            jsonObject.put("is_tj", "");
            // Paging values go out as strings: page 1 and pagesize 20 give "1" and "20".
            jsonObject.put("page", "" + page);
            jsonObject.put("pagesize", "" + pagesize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RSACommonUtils.removeNullValue(jsonObject);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        addSubscription(apiStores.loadCommentList(body), new ApiCallback<CommentListModel>() {
            @Override
            public void onSuccess(CommentListModel model) {
                mvpView.loadCommentList(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.loadCommentFail(msg);
            }

            // Empty, so list loads never call hideLoading.
            @Override
            public void onFinish() {

            }
        });
    }

    public void sendComment(String content) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The content is the only key; no user id or device details are added here.
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RSACommonUtils.removeNullValue(jsonObject);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        addSubscription(apiStores.sendComment(body), new ApiCallback<CommentInfoModel>() {
            @Override
            public void onSuccess(CommentInfoModel model) {
                mvpView.sendCommentSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.sendCommentFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
