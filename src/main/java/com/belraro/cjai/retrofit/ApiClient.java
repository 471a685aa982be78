/*
 * Lazily builds one shared Retrofit instance whose OkHttp client runs an optional body logger and
 * then EncryptionInterceptor on each call, with Gson parsing and RxJava2 call adaptation. The base
 * URL comes from the api.base.url system property and falls back to ApiStores.BASE_SERVER_URL.
 */
package com.belraro.cjai.retrofit;

import com.belraro.cjai.mvp.other.EncryptionInterceptor;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 *retrofit
 */

public class ApiClient {

    /**
     * Read only while the client is first built, so changing it after the first retrofit() call
     * has no effect.
     */
    public static boolean IS_DEBUG = true;

    public static Retrofit mRetrofit;

    public static Retrofit retrofit() {
        if (mRetrofit == null) {
            // 设置okhttp
            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            if (IS_DEBUG) {
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                // The logger is added before EncryptionInterceptor, so it sees each request before
                // that interceptor handles it.
                httpBuilder.addInterceptor(interceptor);
            }
            httpBuilder.addInterceptor(new EncryptionInterceptor());
            // A connection may take up to 30 seconds, and a single read or write may stall up to
            // 15 seconds.
            OkHttpClient okHttpClient = httpBuilder
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build();

            // 设置Retrofit
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", ApiStores.BASE_SERVER_URL))
                    .addConverterFactory(GsonConverterFactory.create())// 使用Gson进行解析
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())// 使用 RxJava
                    .client(okHttpClient)
                    .build();
        }
        return mRetrofit;
    }
}
