/*
 * OkHttp interceptor that turns each request with a body into an encrypted one: it reads the body
 * bytes, parses them as JSON into a map for signing, encrypts the bytes with App.appPublicKey, and
 * sends the Base64 text as a text/plain body. timestamp, signature and apikey headers are
 * attached, and a request without a body passes through unchanged.
 */
package com.belraro.cjai.mvp.other;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.TimeUtils;
import com.belraro.cjai.App;
import com.belraro.cjai.retrofit.ApiClient;
import com.belraro.cjai.ui.utils.AppInfoUtil;
import com.belraro.cjai.ui.utils.Base64CommonUtils;
import com.belraro.cjai.ui.utils.RSACommonUtils;

import com.orhanobut.logger.Logger;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okio.Buffer;

/**
 * @des 加密拦截器
 */
public class EncryptionInterceptor implements Interceptor {

    /**
     * Drops any entry whose key or value is null or empty. A null or empty map still returns the
     * result of builder.build() with nothing added.
     */
    private Headers setHeaderParams(Map<String, String> headerParamsMap) {
        Headers.Builder builder = new Headers.Builder();
        if (headerParamsMap != null && headerParamsMap.size() > 0) {
            for (String key : headerParamsMap.keySet()) {
                // Because empty values are dropped, an empty apikey from AppInfoUtil means the
                // request carries no apikey header at all.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(headerParamsMap.get(key)))
                    builder.add(key, headerParamsMap.get(key));
            }
        }
        return builder.build();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        try {
            Request request = chain.request();
            RequestBody requestBody = request.body();
            // A GET has no body to encrypt or sign, so it goes out as it is.
            if (requestBody == null) {
                return chain.proceed(request);
            }
            // Copying the body into an okio Buffer yields the raw bytes once; the same bytes feed
            // both the JSON parse and the encryption.
            final Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            byte[] bodyBytes = buffer.readByteArray();
            String json = new String(bodyBytes, "UTF-8");
            // Only the plain json is gated by ApiClient.IS_DEBUG. The header names and the
            // encrypted text are passed to Logger.d on every request.
            if (ApiClient.IS_DEBUG) {
                Logger.d("加密之前的参数--->" + json);
            }

            // A body that does not parse as a JSON object throws here, and the catch below turns
            // that into an IOException.
            Map<String, Object> params = (Map<String, Object>) JSON.parseObject(json, Map.class);
            // Seconds, not milliseconds: 12345678 ms becomes "12345".
            String time = "" + TimeUtils.getNowMills() / 1000;//时间戳
            MediaType MEDIA_TYPE_TEXT = MediaType.parse("text/plain; charset=utf-8");
            byte[] encryptData = RSACommonUtils.encryptByPublicKey(bodyBytes, App.appPublicKey);
            //添加请求头
            HashMap<String, String> headers = new HashMap<>();
            headers.put("timestamp", time);
            // The signature is computed from the parsed params and the same time string sent in
            // the timestamp header, so both come from one value.
            headers.put("signature", RSACommonUtils.getSignature(params, time));
            headers.put("apikey", AppInfoUtil.getApiKey());
            Headers requestHeaders = setHeaderParams(headers);
            Logger.d("heads params--->" + JSON.toJSONString(headers.keySet()));
            Logger.d("加密后--->" + Base64CommonUtils.encode(encryptData));
            // Base64 turns the encrypted bytes into text for the text/plain body.
            final RequestBody finalBody = RequestBody.create(MEDIA_TYPE_TEXT, Base64CommonUtils.encode(encryptData));
            Request newRequest = request.newBuilder().header("Content-Type", finalBody.contentType().toString())
                    .header("Content-Length", String.valueOf(finalBody.contentLength()))
                    .headers(requestHeaders)
                    .method(request.method(), finalBody)
                    .build();
            return chain.proceed(newRequest);
        } catch (Exception e) {
            e.printStackTrace();
            // intercept may only throw IOException, so any other exception is wrapped, while an
            // IOException is rethrown unchanged.
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
    }
}
