package com.belraro.cjai.mvp.other;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.l1;
import com.belraro.cjai.App;
import com.belraro.cjai.retrofit.ApiClient;
import com.belraro.cjai.ui.utils.AppInfoUtil;
import com.belraro.cjai.ui.utils.Base64CommonUtils;
import com.belraro.cjai.ui.utils.RSACommonUtils;

import d.b.a.j_2;

import h.c0;
import h.d0;
import h.e0;
import h.u;
import h.w;
import h.x;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okio.Buffer;

/**
 * @des 加密拦截器
 */
public class EncryptionInterceptor implements w {

    /**
     * Drops any entry whose key or value is null or empty. A null or empty map still returns the
     * result of builder.e() with nothing added.
     */
    private u setHeaderParams(Map<String, String> headerParamsMap) {
        u.a_2 builder = new u.a_2();
        if (headerParamsMap != null && headerParamsMap.size() > 0) {
            for (String key : headerParamsMap.keySet()) {
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(headerParamsMap.get(key)))
                    builder.b(key, headerParamsMap.get(key));
            }
        }
        return builder.e();
    }

    @Override
    public e0 intercept(w.a_2 chain) throws IOException {

        try {
            c0 request = chain.S();
            d0 requestBody = request.a();
            final Buffer buffer = new Buffer();
            requestBody.h(buffer);
            byte[] bestObjectBytes = buffer.readByteArray();
            String json = new String(bestObjectBytes, "UTF-8");
            // Only the plain json is gated by ApiClient.IS_DEBUG. The header names and the
            // encrypted text are passed to j_2.g on every request.
            if (ApiClient.IS_DEBUG) {
                j_2.g("加密之前的参数--->" + json);
            }

            Map<String, Object> params = (Map<String, Object>) JSON.parseObject(json, Map.class);
            // Integer division by 1000 drops the remainder, so 12345678 gives "12345".
            String time = "" + l1.L() / 1000;//时间戳
            x MEDIA_TYPE_TEXT = x.c("text/plain; charset=utf-8");
            // The raw request bytes are encrypted, not params. params is used only for the
            // signature.
            byte[] encryptData = RSACommonUtils.encryptByPublicKey(bestObjectBytes, App.appPublicKey);
            //添加请求头
            HashMap<String, String> headers = new HashMap<>();
            headers.put("timestamp", time);
            // The signature uses the parsed params and the same time string that goes out as the
            // timestamp header, so both must come from this single value.
            headers.put("signature", RSACommonUtils.getSignature(params, time));
            headers.put("apikey", AppInfoUtil.getApiKey());
            u headers1 = setHeaderParams(headers);
            j_2.g("heads params--->" + JSON.toJSONString(headers.keySet()));
            j_2.g("加密后--->" + Base64CommonUtils.encode(encryptData));
            // The new body is the Base64 text of the encrypted bytes. Its length differs from the
            // original, so Content-Length is read from finalBody.
            final d0 finalBody = d0.d(MEDIA_TYPE_TEXT, Base64CommonUtils.encode(encryptData));
            c0 newRequest = request.h().h("Content-Type", finalBody.b().toString())
                    .h("Content-Length", String.valueOf(finalBody.a()))
                    .i(headers1)
                    .j(request.g(), finalBody)
                    .b();
            return chain.e(newRequest);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
