/*
 * Robolectric shadow of PayTask whose payV2 returns a map holding only resultStatus 9000 and makes
 * no payment call; PayActivityTest applies it through @Config to the one test that expects the
 * order to close the screen.
 */
package com.belraro.cjai.ui.activity;

import com.alipay.sdk.app.PayTask;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

/** Test only: Alipay's stand-in set to paid. */
@Implements(PayTask.class)
public class PaidPayTask {

    @Implementation
    protected Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        return result;
    }
}
