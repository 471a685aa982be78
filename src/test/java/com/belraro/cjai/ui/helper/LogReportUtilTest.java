/*
 * Starts the app, reports event type 7, and polls the server log until the addLog line with the
 * current user's id and the type as a string appears. serverLog's checked exception is wrapped
 * because the predicate cannot throw it.
 */
package com.belraro.cjai.ui.helper;

import com.belraro.cjai.App;
import com.belraro.cjai.StubServerTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LogReportUtilTest extends StubServerTest {

    @Test
    public void addedEventReachesTheServer() throws Exception {
        startApp();
        new LogReportUtil(RuntimeEnvironment.getApplication()).addUpEvent(7);
        String expected = "v281.event_tracking_log/addLog {\"user_id\":\"" + App.userInfo.getId() + "\",\"type\":\"7\"";
        waitFor(() -> {
            try {
                return serverLog().contains(expected);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
