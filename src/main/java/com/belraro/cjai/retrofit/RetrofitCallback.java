package com.belraro.cjai.retrofit;

import k.b_2;
import k.d_2;
import k.m;

/**
 * Retrofit 响应回调
 */

public abstract class RetrofitCallback<M> implements d_2<M> {
    @Override
    public void onResponse(b_2<M> call, m<M> response) {
        if (response.g()) {
            onSuccess(response.a());
        }else {
            onFailure(response.b(), response.e().toString());
        }
        onFinish();
    }

    @Override
    public void onFailure(b_2<M> call, Throwable t) {
        onThrowable(t);
        onFinish();
    }

    /**
     * 成功回调
     * @param model
     */
    public abstract void onSuccess(M model);

    /**
     * 失败回调
     * @param code
     * @param message
     */
    public abstract void onFailure(int code, String message);

    /**
     * 异常回调
     * @param t
     */
    public abstract void onThrowable(Throwable t);

    /**
     * 完成回调
     */
    public abstract void onFinish();
}
