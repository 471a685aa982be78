package com.belraro.cjai.ui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import android.widget.Toast;

import com.belraro.cjai.App;
import com.belraro.cjai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppInfoUtilTest {

    @Test
    public void customToastShowsItsTextUnderTheManifestsApp() {
        App app = (App) RuntimeEnvironment.getApplication();
        AppInfoUtil.showCustomToast(app, "下载完成");
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("下载完成", ((TextView) toast.getView().findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void phoneNumberRuleTakesElevenDigitsFromOneThenThreeToNine() {
        assertTrue(AppInfoUtil.isValidPhoneNumber("13812345678"));
        assertFalse(AppInfoUtil.isValidPhoneNumber("12812345678"));
        assertFalse(AppInfoUtil.isValidPhoneNumber("1381234567"));
        assertFalse(AppInfoUtil.isValidPhoneNumber("138123456789"));
    }

    @Test
    public void fastClickGatePassesOnceInItsWindow() throws Exception {
        Thread.sleep(AppInfoUtil.DELAY + 1);
        assertTrue(AppInfoUtil.isNotFastClick());
        assertFalse(AppInfoUtil.isNotFastClick());
    }
}
