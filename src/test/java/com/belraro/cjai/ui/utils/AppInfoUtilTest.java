/*
 * Robolectric tests of AppInfoUtil's toast, phone-number rule, click gate, proxy and adb checks,
 * plus CustomDownTimer and PermissionUtil. Each test runs with the manifest's App as the
 * application.
 */
package com.belraro.cjai.ui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.provider.Settings;
import android.widget.TextView;
import android.widget.Toast;

import com.belraro.cjai.App;
import com.belraro.cjai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppInfoUtilTest {

    @Test
    public void customToastShowsItsTextUnderTheManifestsApp() {
        App app = (App) RuntimeEnvironment.getApplication();
        AppInfoUtil.showCustomToast(app, "下载完成");
        Toast toast = ShadowToast.getLatestToast();
        // The toast uses a custom view, and its text is placed in tv_content.
        assertEquals("下载完成", ((TextView) toast.getView().findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void phoneNumberRuleTakesElevenDigitsFromOneThenThreeToNine() {
        // Only 11 digits pass: a number starting 12 fails, and so do ten or twelve digits.
        assertTrue(AppInfoUtil.isValidPhoneNumber("13812345678"));
        assertFalse(AppInfoUtil.isValidPhoneNumber("12812345678"));
        assertFalse(AppInfoUtil.isValidPhoneNumber("1381234567"));
        assertFalse(AppInfoUtil.isValidPhoneNumber("138123456789"));
    }

    @Test
    public void fastClickGatePassesOnceInItsWindow() throws Exception {
        // The gate keeps its last-pass time in static state across tests. Sleeping just past DELAY
        // ensures the first call passes; the second, made at once, falls inside the window and is
        // refused.
        Thread.sleep(AppInfoUtil.DELAY + 1);
        assertTrue(AppInfoUtil.isNotFastClick());
        assertFalse(AppInfoUtil.isNotFastClick());
    }

    @Test
    public void proxyNeedsHostAndPortAndAdbReadsTheSetting() {
        App app = (App) RuntimeEnvironment.getApplication();
        // A host without a port does not count as a proxy; both are needed. System properties are
        // shared by the whole JVM, so they are cleared before the test ends.
        System.setProperty("http.proxyHost", "proxy.local");
        assertFalse(AppInfoUtil.isWifiProxy(app));
        System.setProperty("http.proxyPort", "8888");
        assertTrue(AppInfoUtil.isWifiProxy(app));
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        Settings.Secure.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        // usbStatus must report true once the adb setting holds 1.
        assertTrue(AppInfoUtil.usbStatus(app));
    }

    @Test
    public void downTimerTicksTheRemainingCountThenFinishes() {
        List<String> calls = new ArrayList<>();
        // Counts 3 steps of 1000 ms. One second gives tick 2; cancel then stops any further tick
        // or finish. Starting again continues from the remaining count rather than from 3: it
        // ticks 1, then finishes.
        CustomDownTimer timer = new CustomDownTimer(3, 1000);
        CustomDownTimer.OnTimerCallBack callBack = new CustomDownTimer.OnTimerCallBack() {
            public void onStart() { calls.add("start"); }
            public void onTick(int countDown) { calls.add("tick " + countDown); }
            public void onFinish() { calls.add("finish"); }
        };
        timer.start(callBack);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        timer.cancel();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(List.of("start", "tick 2"), calls);
        timer.start(callBack);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(List.of("start", "tick 2", "start", "tick 1", "finish"), calls);
    }

    @Test
    public void permissionsAreAskedForOnlyWhenMissing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A fresh activity lacks storage access, so the check returns false and requests
        // permission with REQUEST_EXTERNAL_STORAGE. Once fine location is granted, the location
        // check returns true.
        assertFalse(PermissionUtil.verifyStoragePermissions(activity));
        assertEquals(PermissionUtil.REQUEST_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(PermissionUtil.verifyLocationPermissions(activity));
    }
}
