/*
 * Covers the protection on API requests. A presenter call whose body passes through
 * EncryptionInterceptor is accepted. A stopped server reaches the presenter as the plain
 * connection error. A request whose signature header is overwritten gets 401.
 * RSACommonUtils.removeNullValue strips empty and null JSON values.
 */
package com.belraro.cjai.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belraro.cjai.StubServerTest;
import com.belraro.cjai.mvp.main.HomeDataInfoModel;
import com.belraro.cjai.mvp.main.HomeDataInfoPresenter;
import com.belraro.cjai.mvp.main.HomeDataInfoView;
import com.belraro.cjai.mvp.other.EncryptionInterceptor;
import com.belraro.cjai.ui.utils.RSACommonUtils;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RequestProtectionTest extends StubServerTest {

    @Test
    public void encryptedSignedBodyReachesTheServerThroughThePresenter() throws Exception {
        List<Object[]> calls = calls();
        // A code of 1 and a non-empty api key show the server accepted and decoded the protected
        // body.
        new HomeDataInfoPresenter(recorder(HomeDataInfoView.class, calls)).loadHomeData();
        waitFor(() -> !calls.isEmpty());
        assertEquals("loadHomeData", calls.get(0)[0]);
        HomeDataInfoModel model = (HomeDataInfoModel) calls.get(0)[1];
        assertEquals(1, model.getCode());
        assertFalse(model.getData().getApiKey().isEmpty());
    }

    @Test
    public void aNetworkErrorReachesThePresenterAsItIs() throws Exception {
        // With the server stopped the connection fails, and the failure callback's argument is
        // expected to be OkHttp's message text, unchanged.
        server.stop();
        List<Object[]> calls = calls();
        new HomeDataInfoPresenter(recorder(HomeDataInfoView.class, calls)).loadHomeData();
        waitFor(() -> !calls.isEmpty());
        assertEquals("loadHomeDataFail", calls.get(0)[0]);
        assertTrue(String.valueOf(calls.get(0)[1]), String.valueOf(calls.get(0)[1]).startsWith("Failed to connect"));
    }

    @Test
    public void wrongSignatureIsRefused() throws Exception {
        // Network interceptors run after application interceptors in OkHttp, so the request
        // EncryptionInterceptor built is kept and only its signature header becomes "0".
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new EncryptionInterceptor())
                .addNetworkInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("signature", "0").build()))
                .build();
        Request request = new Request.Builder().url(server.baseUrl() + "user/account/snapUser")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"snapstr\":\"a\"}")).build();
        try (Response response = client.newCall(request).execute()) {
            assertEquals(401, response.code());
        }
    }

    @Test
    public void nullAndEmptyValuesAreDroppedBeforeSigning() throws Exception {
        // Key b holds an empty string and c holds JSON null; after the call only a is left.
        JSONObject obj = new JSONObject().put("a", "1").put("b", "").put("c", JSONObject.NULL);
        RSACommonUtils.removeNullValue(obj);
        assertEquals("{\"a\":\"1\"}", obj.toString());
    }
}
