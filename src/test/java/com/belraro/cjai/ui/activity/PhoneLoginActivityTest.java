/*
 * Drives PhoneLoginActivity's field checks, SMS code sending, resend countdown and login against
 * the stub server. Each step is judged by the toast it raises. The code that was sent is read back
 * from the server log, where it follows "SMS to" and the number. releaseTimer() runs after every
 * test.
 */
package com.belraro.cjai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.belraro.cjai.App;
import com.belraro.cjai.R;
import com.belraro.cjai.StubServerTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneLoginActivityTest extends StubServerTest {

    private PhoneLoginActivity activity;

    @Before
    public void openLogin() throws Exception {
        startApp();
        activity = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
    }

    @After
    public void stopTimer() {
        activity.releaseTimer();
    }

    private void type(int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    private void tapExpecting(int button, String toast) throws Exception {
        // Resetting first means the wait below passes only on a toast raised by this tap, not on
        // an earlier one with the same text.
        ShadowToast.reset();
        click(activity.findViewById(button));
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private String smsCode(String mobile) throws Exception {
        // Finds the first log entry of a code sent to this number and returns its digits; the test
        // fails if none was logged.
        Matcher code = Pattern.compile("SMS to " + mobile + ": (\\d+)").matcher(serverLog());
        assertTrue(code.find());
        return code.group(1);
    }

    @Test
    public void eachMissingFieldIsRefused() throws Exception {
        tapExpecting(R.id.tv_get_code, "请输入手机号");
        type(R.id.et_phone_num, "12345");
        tapExpecting(R.id.tv_get_code, "手机号格式不正确");
        tapExpecting(R.id.layout_login, "请输入验证码");
        type(R.id.et_phone_code, "1234");
        tapExpecting(R.id.layout_login, "手机号格式不正确");
        type(R.id.et_phone_num, "13812345678");
        tapExpecting(R.id.layout_login, "请先阅读并同意隐私协议等政策");
    }

    @Test
    public void theSentCodeBindsThePhoneAndTheCountdownBlocksAResend() throws Exception {
        type(R.id.et_phone_num, "13812345678");
        tapExpecting(R.id.tv_get_code, "发送成功");
        // The countdown starts asynchronously; once it is positive, a second tap reports the
        // seconds left instead of sending again.
        waitFor(() -> App.smsCountTime > 0);
        tapExpecting(R.id.tv_get_code, App.smsCountTime + "秒后可重新发送");
        // Ticking the agreement box clears the last field check, so login now fails only on the
        // wrong code.
        click(activity.findViewById(R.id.iv_check));
        type(R.id.et_phone_code, "x");
        tapExpecting(R.id.layout_login, "验证码错误");
        type(R.id.et_phone_code, smsCode("13812345678"));
        tapExpecting(R.id.layout_login, "登录成功");
        assertEquals("13812345678", App.userInfo.getMobile());
        assertTrue(activity.isFinishing());
    }
}
