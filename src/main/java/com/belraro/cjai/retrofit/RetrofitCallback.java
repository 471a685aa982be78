/*
 * Turns Retrofit's two-method Callback into four hooks. A 2xx response goes to onSuccess with the
 * parsed body, any other status goes to onFailure with its code and message, and a transport or
 * conversion exception goes to onThrowable. onFinish runs last in every case.
 */
package com.belraro.cjai.retrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit 响应回调
 */

public abstract class RetrofitCallback<M> implements Callback<M> {
    @Override
    public void onResponse(Call<M> call, Response<M> response) {
        // isSuccessful covers statuses 200 to 299, and onSuccess can still receive a null body,
        // for example on 204.
        if (response.isSuccessful()) {
            onSuccess(response.body());
        }else {
            onFailure(response.code(), response.message().toString());
        }
        onFinish();
    }

    @Override
    public void onFailure(Call<M> call, Throwable t) {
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
