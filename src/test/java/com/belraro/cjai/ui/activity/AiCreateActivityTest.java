/*
 * Exercises AiCreateActivity, which hosts a web page in mWebView, through its JavaScript bridges
 * and its WebChromeClient. Before each test the home data call fills App.userInfo. The activity
 * then starts with the page URL, api type and title as intent extras. Tests reach the androidPay
 * bridge through the Robolectric shadow of the wrapped android WebView. They pass the chrome
 * client hand-built callbacks and record in results what the page would receive.
 */
package com.belraro.cjai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belraro.cjai.App;
import com.belraro.cjai.R;
import com.belraro.cjai.StubServerTest;
import com.belraro.cjai.mvp.main.HomeDataInfoModel;
import com.belraro.cjai.mvp.main.HomeDataInfoPresenter;
import com.belraro.cjai.mvp.main.HomeDataInfoView;
import com.belraro.cjai.ui.custom.AndroidToJs;
import com.belraro.cjai.ui.custom.VipDialog;
import com.belraro.cjai.ui.utils.PermissionUtil;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.sdk.WebChromeClient;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AiCreateActivityTest extends StubServerTest {

    private AiCreateActivity activity;
    /**
     * Collects, in call order, what the JsPromptResult objects from result() receive; the
     * geolocation callback in the last test appends here too.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void openCreation() throws Exception {
        List<Object[]> calls = calls();
        new HomeDataInfoPresenter(recorder(HomeDataInfoView.class, calls)).loadHomeData();
        waitFor(() -> !calls.isEmpty());
        App.userInfo = ((HomeDataInfoModel) calls.get(0)[1]).getData();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AiCreateActivity.class)
                .putExtra("create_url", server.baseUrl() + "create/old_photo")
                .putExtra("api_type", "old_photo")
                .putExtra("api_title", "老照片修复");
        activity = Robolectric.buildActivity(AiCreateActivity.class, intent).setup().get();
    }

    private AndroidToJs payBridge() {
        // mWebView wraps a system WebView; getView() returns that view, so its shadow can hand
        // back the object registered under the name androidPay.
        return (AndroidToJs) shadowOf((android.webkit.WebView) activity.mWebView.getView()).getJavascriptInterface("androidPay");
    }

    private JsPromptResult result() {
        // Each method records which answer a JS dialog gave: confirm with text, plain confirm, or
        // cancel.
        return new JsPromptResult() {
            public void confirm(String text) { results.add("prompt " + text); }
            public void confirm() { results.add("confirm"); }
            public void cancel() { results.add("cancel"); }
        };
    }

    @Test
    public void loadsTheCreatePageForTheUserAndAsksForVip() throws Exception {
        assertEquals("老照片修复", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The loaded URL is the create_url extra with the user's api key and the api_type extra
        // appended as query parameters.
        assertEquals(server.baseUrl() + "create/old_photo?apikey=" + App.userInfo.getApiKey() + "&api_type=old_photo", activity.mWebView.getUrl());
        assertTrue(shadowOf((android.webkit.WebView) activity.mWebView.getView()).getJavascriptInterface("Android") != null);
        // The main looper is idled so anything needVip posted runs before the latest dialog is
        // looked up.
        payBridge().needVip();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof VipDialog && dialog.isShowing());
        // Confirming the VIP dialog is expected to start PhoneLoginActivity.
        click(dialog.findViewById(R.id.layout_config));
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savesTheImageThatThePageAsksFor() throws Exception {
        // Storage permission is granted first; counting the files beforehand lets the test check
        // that exactly one new file appears.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File pictures = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        int saved = pictures.list().length;
        payBridge().downImage(server.baseUrl() + "files/image/old_photo-1.png");
        // The download and save finish asynchronously, so the test waits for the custom toast
        // before counting files again.
        waitFor(() -> "图片已保存".equals(customToastText()));
        assertEquals(saved + 1, pictures.list().length);
    }

    @Test
    public void fileChooserResultGoesBackToThePage() throws Exception {
        WebChromeClient chrome = activity.mWebView.getWebChromeClient();
        List<Uri[]> chosen = new ArrayList<>();
        // Mode 0 is FileChooserParams' open-single-file mode with an image accept type; the other
        // methods only need to return something.
        WebChromeClient.FileChooserParams single = new WebChromeClient.FileChooserParams() {
            public int getMode() { return 0; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        };
        // chosen::add is the ValueCallback the activity must keep until the chooser it starts
        // returns a result.
        chrome.onShowFileChooser(activity.mWebView, chosen::add, single);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri picked = Uri.parse("content://media/image/7");
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, chosen.get(0)[0]);
        // A cancelled chooser answers the page too, so its file input is free again.
        chrome.onShowFileChooser(activity.mWebView, chosen::add, single);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        // The cancel delivers null rather than an empty array, so the second entry is null.
        assertEquals(2, chosen.size());
        assertNull(chosen.get(1));
    }

    @Test
    public void jsDialogsAndGeolocationAskTheUser() throws Exception {
        WebChromeClient chrome = activity.mWebView.getWebChromeClient();
        // Each JS dialog shows an AlertDialog whose button settles the matching result. Alert and
        // prompt press positive and confirm presses negative, which gives confirm, cancel, and a
        // prompt with empty text.
        chrome.onJsAlert(activity.mWebView, "", "提示", result());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        chrome.onJsConfirm(activity.mWebView, "", "确定?", result());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        chrome.onJsPrompt(activity.mWebView, "", "输入", "", result());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets any click handlers the buttons posted run before results is
        // compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("confirm", "cancel", "prompt "), results);

        // The callback appends the origin and the allow flag, which becomes the fourth entry in
        // results.
        chrome.onGeolocationPermissionsShowPrompt("https://map.example", (origin, allow, retain) -> results.add(origin + " " + allow));
        assertEquals(PermissionUtil.REQUEST_GEOLOCATION, shadowOf(activity).getLastRequestedPermission().requestCode);
        // The permission result is delivered by hand with code 2 and a granted fine-location
        // permission; it is expected to reach the pending geolocation callback with allow set to
        // true.
        activity.onRequestPermissionsResult(2, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("https://map.example true", results.get(3));
    }

}
