/*
 * Checks the in-app update flow against a stub server that now offers a newer, forced version.
 * Before each test, the stock stub data is copied into a fresh temporary directory under target,
 * version.json is overwritten there, and the server is restarted on that copy. The test then
 * starts the app and waits for the version dialog. It taps update, follows the progress text to
 * 100%, and expects an APK install intent both when the download ends and again when the install
 * button is tapped.
 */
package com.belraro.cjai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belraro.cjai.R;
import com.belraro.cjai.StubServerTest;
import com.belraro.cjai.retrofit.ApiClient;
import com.belraro.cjai.ui.custom.VersionDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import stubserver.ApiServer;

public class UpdateTest extends StubServerTest {

    /** Serves the same data but a newer version, 2.0.0, which must be forced. */
    @Before
    public void publishNewerVersion() throws Exception {
        // A fresh directory is needed because Files.copy throws if a target file already exists,
        // so reusing one directory would fail on the second run.
        Path data = Files.createTempDirectory(Path.of("target"), "stub-data");
        for (File file : new File("stubs/stubserver/data").listFiles()) {
            Files.copy(file.toPath(), data.resolve(file.getName()));
        }
        Files.writeString(data.resolve("version.json"),
                "{\"version_code\": 2, \"version_name\": \"2.0.0\", \"update_content\": \"<p>新模型</p>\", \"force_update\": 1}");
        server.stop();
        // Port 0 lets the system pick a free port, so the base URL changes; the api.base.url
        // property is then set again and ApiClient.mRetrofit is cleared, so the app's next request
        // goes to this server.
        server = new ApiServer(0, data.toFile());
        server.start();
        System.setProperty("api.base.url", server.baseUrl());
        ApiClient.mRetrofit = null;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the next started
     * activity. The check at the end therefore needs a second install start, caused by the click.
     */
    private static boolean installStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent != null && "application/vnd.android.package-archive".equals(intent.getType());
    }

    @Test
    public void newerVersionDownloadsWithProgressAndInstalls() throws Exception {
        startApp();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("V2.0.0", ((TextView) dialog.findViewById(R.id.tv_version_name)).getText().toString());
        // With force_update set to 1, the test expects no close icon, so the dialog cannot be
        // dismissed.
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_close).getVisibility());
        View progress = dialog.findViewById(R.id.layout_progress);
        assertFalse(progress.isShown());
        dialog.findViewById(R.id.btn_update).performClick();
        assertTrue(progress.isShown());
        waitFor(() -> "100%".equals(((TextView) dialog.findViewById(R.id.tv_progress)).getText().toString()));
        waitFor(UpdateTest::installStarted);
        // Once the download is done, the progress block hides and the update button turns into the
        // install button.
        assertFalse(progress.isShown());
        assertEquals("立即安装", ((TextView) dialog.findViewById(R.id.btn_update)).getText().toString());
        click(dialog.findViewById(R.id.btn_update));
        assertTrue(installStarted());
    }
}
