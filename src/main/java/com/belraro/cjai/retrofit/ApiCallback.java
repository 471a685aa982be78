package com.belraro.cjai.retrofit;

import io.reactivex.observers.DisposableObserver;

import retrofit2.HttpException;

/**
 * Observer of one API call: onSuccess with the answer, or onFailure with a message; onFinish
 * after either.
 */
public abstract class ApiCallback<M> extends DisposableObserver<M> {

    public abstract void onSuccess(M model);

    public abstract void onFailure(String msg);

    public abstract void onFinish();

    @Override
    public void onNext(M model) {
        onSuccess(model);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            onFailure("网络错误 " + ((HttpException) e).code());
        } else {
            onFailure(String.valueOf(e.getMessage()));
        }
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
