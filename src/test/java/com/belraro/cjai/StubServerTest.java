package com.belraro.cjai;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belraro.cjai.mvp.main.bean.MessageEvent;
import com.belraro.cjai.retrofit.ApiClient;
import com.belraro.cjai.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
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
    /** What the server printed: each request's route and parameters, and the SMS codes. */
    protected final ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
    protected final PrintStream console = System.out;

    @Before
    public void startServer() throws Exception {
        System.setOut(new PrintStream(serverLog, true, "UTF-8"));
        server = new ApiServer(0, new File("stubs/stubserver/data"));
        server.start();
        System.setProperty("api.base.url", server.baseUrl());
        ApiClient.mRetrofit = null;
    }

    @After
    public void stopServer() throws Exception {
        System.setOut(console);
        server.stop();
        App.userInfo = null;
        App.isVip = false;
        App.smsCountTime = 0;
        forgetSubscribers();
        System.clearProperty("api.base.url");
        ApiClient.mRetrofit = null;
    }

    /** The screens of a finished test stay registered on EventBus's default bus: start a new bus. */
    private static void forgetSubscribers() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 500 && !met; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            met = condition.getAsBoolean();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", met);
    }

    /** Runs the main looper for about a second of real time, while answers come back. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    protected String serverLog() throws Exception {
        return serverLog.toString("UTF-8");
    }

    /** Clicks a view, then runs the main looper, which lets the next debounced click through. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast made by AppInfoUtil.showCustomToast, or null. */
    protected static String customToastText() {
        Toast toast = ShadowToast.getLatestToast();
        View text = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_content);
        return text == null ? null : ((TextView) text).getText().toString();
    }

    /** Launches the app's launcher as its host would and waits for the device's user. */
    protected static MainActivity startApp() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> App.userInfo != null);
        return activity;
    }

    /** Records the messages of the MessageEvents that the app posts. */
    public static class Events {
        public final List<String> messages = new ArrayList<>();
        public final List<MessageEvent> events = new ArrayList<>();

        public Events() {
            EventBus.getDefault().register(this);
        }

        @Subscribe
        public void onEvent(MessageEvent event) {
            messages.add(event.getMessage());
            events.add(event);
        }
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
