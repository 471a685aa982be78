package com.belraro.cjai.retrofit;

import com.belraro.cjai.mvp.other.EncryptionInterceptor;

import h.l0.a_2;
import h.z;

import java.util.concurrent.TimeUnit;

import k.n;
import k.q.a.h_2;

/**
 *retrofit
 */

public class ApiClient {

    public static boolean IS_DEBUG = true;

    public static n mRetrofit;

    public static n retrofit() {
        if (mRetrofit == null) {
            // 设置okhttp
            z.b_2 httpBuilder = new z.b_2();
            if (IS_DEBUG) {
                a_2 interceptor = new a_2();
                interceptor.d(a_2.a_3.BODY);
                httpBuilder.a(interceptor);
            }
            httpBuilder.a(new EncryptionInterceptor());
            z okHttpClient = httpBuilder
                    .g(30, TimeUnit.SECONDS)
                    .y(15, TimeUnit.SECONDS)
                    .E(15, TimeUnit.SECONDS)
                    .d();

            // 设置Retrofit
            mRetrofit = new n.b_2()
                    .c(ApiStores.BASE_SERVER_URL)
                    .b(k.r.a.a_2.f())// 使用Gson进行解析
                    .a(h_2.d())// 使用 RxJava
                    .h(okHttpClient)
                    .e();
        }
        return mRetrofit;
    }
}
