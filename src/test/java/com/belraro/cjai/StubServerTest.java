package com.belraro.cjai;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belraro.cjai.retrofit.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/**
 * Base of the tests that run against the stub API server, started on a free port of this
 * machine; the app is pointed at it by the api.base.url setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StubServerTest {

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer(0, new File("stubs/stubserver/data"));
        server.start();
        System.setProperty("api.base.url", server.baseUrl());
        ApiClient.mRetrofit = null;
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("api.base.url");
        ApiClient.mRetrofit = null;
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** A view that records each call but the loading ones, as {name, first argument}. */
    @SuppressWarnings("unchecked")
    protected static <V> V recorder(Class<V> type, List<Object[]> calls) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                case "toString":
                    return type.getSimpleName();
                default:
                    if (!method.getName().endsWith("Loading")) {
                        calls.add(new Object[]{method.getName(), args == null ? null : args[0]});
                    }
                    return null;
            }
        });
    }

    protected static List<Object[]> calls() {
        return new ArrayList<>();
    }
}
