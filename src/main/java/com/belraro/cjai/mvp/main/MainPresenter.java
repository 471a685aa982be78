/*
 * Fetches a MainModel from a caller-supplied URL through apiStores and reports it to a MainView.
 * The model goes to getDataSuccess on success and the message goes to getDataFail on failure, and
 * onFinish then calls hideLoading.
 */
package com.belraro.cjai.mvp.main;

import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.retrofit.ApiCallback;

public class MainPresenter extends BasePresenter<MainView> {

    public MainPresenter(MainView mvpView) {
        attachView(mvpView);
    }

    /**
     * Retrofit+RxJava使用
     */
    public void loadDataByRetrofitRxjava(String url) {
        // The url goes straight to apiStores with no request body, unlike the presenters that post
        // JSON.
        addSubscription(apiStores.loadDataByRetrofitRxJava(url), new ApiCallback<MainModel>() {

            @Override
            public void onSuccess(MainModel model) {
                mvpView.getDataSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }


}
