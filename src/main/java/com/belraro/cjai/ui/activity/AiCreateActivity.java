/*
 * Hosts a WebView created in code that loads a page given by the launching Intent, with the api
 * key and api type appended as query parameters. Page scripts reach Java through two JavaScript
 * bridge objects. EventBus MessageEvents received on the main thread either open the VIP dialog or
 * save an image by URL through Glide. File-picker and location requests from the page are bridged
 * to Android: the pending WebView callback is stored in a field when the request arrives and
 * answered later from onActivityResult or onRequestPermissionsResult. onDestroy destroys the
 * WebView and unregisters from EventBus.
 */
package com.belraro.cjai.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belraro.cjai.App;
import com.belraro.cjai.R;
import com.belraro.cjai.mvp.main.bean.MessageEvent;
import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.mvp.other.MvpActivity;
import com.belraro.cjai.ui.custom.AndroidToJs;
import com.belraro.cjai.ui.custom.VipDialog;
import com.belraro.cjai.ui.custom.WebViewJavaScriptFunction;
import com.belraro.cjai.ui.utils.AppInfoUtil;
import com.belraro.cjai.ui.utils.DownloadPhotoUtil;
import com.belraro.cjai.ui.utils.PermissionUtil;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import com.orhanobut.logger.Logger;
import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

/**
 * Implements VipDialog.VipListener so the dialog's buttons call closeVip and openVip here.
 */
public class AiCreateActivity extends MvpActivity implements VipDialog.VipListener {

    @BindView(R.id.layout_web)
    ViewGroup mContainer;
    @BindView(R.id.tv_title)
    TextView mTitleTv;

    /**
     * Set from the create_url, api_type and api_title extras in initViews, and all three stay null
     * when the Intent carries no extras.
     */
    private String url;
    private String apiType;
    private String title;

    //进入授权页面落地页
    private String locationPermissionUrl;

    //进入授权页面回调
    private GeolocationPermissionsCallback mGeolocationCallback;

    /**
     * Not declared in the layout, so initWebView adds it to mContainer and onDestroy destroys it.
     */
    protected WebView mWebView;
    /**
     * Pending answer for the page's file input, set in onShowFileChooser and answered and cleared
     * in onActivityResult.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Request code that ties the chooser started in openFileChooseProcess to its result in
     * onActivityResult.
     */
    private static final int FILE_CHOOSER_REQUEST = 100;

    private VipDialog vipDialog;

    /**
     * TAG serves only as the log tag, so a subclass can rename it without changing behaviour.
     */
    protected void setTAG(String TAG) {
        this.TAG = TAG;
    }

    private String TAG = "AiCreateActivity";

    /**
     * Kept so a download can be repeated with the same URL once permission is granted.
     */
    private String imgUrl;

    @SuppressLint({"NewApi", "JavascriptInterface"})
    private void initJavaScriptInterface() {
        // Exposed to page scripts as the global object Android, and only methods marked
        // @JavascriptInterface can be called from JavaScript, so onJsFunctionCalled cannot be
        // reached from the page.
        mWebView.addJavascriptInterface(new WebViewJavaScriptFunction() {
            @Override
            public void onJsFunctionCalled(String tag) {
            }

            @JavascriptInterface
            public void openWebkit() {
            }

            @JavascriptInterface
            public void openDebugX5() {
                // Bridge calls arrive off the UI thread while WebView methods must run on it, so
                // the load is posted to the view.
                mWebView.post(() -> mWebView.loadUrl("http://debugx5.qq.com"));
            }

            @JavascriptInterface
            public void openQRCodeScan() {
            }
        }, "Android");

        // A second bridge object, reachable from scripts as androidPay.
        mWebView.addJavascriptInterface(new AndroidToJs(), "androidPay");
    }


    private void initWebChromeClient() {
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // The dialog is not cancelable, so the user can leave only through OK; a JsResult
                // that is never confirmed or cancelled would leave the page's script waiting.
                new AlertDialog.Builder(AiCreateActivity.this)
                        .setTitle("JS弹窗Override")
                        .setMessage(message)
                        .setPositiveButton("OK", (dialog, which) -> result.confirm())
                        .setCancelable(false)
                        .show();
                // Returning true tells the WebView the app has taken over the alert and will
                // answer result itself.
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView webView, String url, String message, final JsResult result) {
                new AlertDialog.Builder(AiCreateActivity.this)
                        .setTitle("JS弹窗Override")
                        .setMessage(message)
                        .setPositiveButton("OK", (dialog, which) -> result.confirm())
                        .setNegativeButton("Cancel", (dialog, which) -> result.cancel())
                        .setCancelable(false)
                        .show();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, final JsPromptResult result) {
                final EditText input = new EditText(AiCreateActivity.this);
                // The input is masked as password text, and without a cancel button the prompt
                // always returns the typed text, which may be empty.
                input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

                new AlertDialog.Builder(AiCreateActivity.this)
                        .setTitle("JS弹窗Override")
                        .setMessage(message)
                        .setView(input)
                        .setPositiveButton("OK", (dialog, which) -> result.confirm(input.getText().toString()))
                        .setCancelable(false)
                        .show();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.i(TAG, "onProgressChanged, newProgress:" + newProgress + ", view:" + view);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                Log.i(TAG, "openFileChooser: " + fileChooserParams.getMode());
                // Only the latest callback is kept, so a new chooser request replaces any that is
                // still unanswered.
                mFilePathCallback = filePathCallback;
                // 模式 1 为多选
                openFileChooseProcess(fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE);
                return true;
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                // When permission is already held, the origin is allowed at once and not
                // remembered (the final false). Otherwise the origin and callback are parked until
                // onRequestPermissionsResult sees REQUEST_GEOLOCATION.
                if (PermissionUtil.verifyLocationPermissions(AiCreateActivity.this)) {
                    callback.invoke(origin, true, false);
                } else {
                    locationPermissionUrl = origin;
                    mGeolocationCallback = callback;
                }
            }

            @Override
            public boolean onJsBeforeUnload(WebView view, String url, String message, final JsResult result) {
                new AlertDialog.Builder(AiCreateActivity.this)
                        .setTitle("页面即将跳转")
                        .setMessage(message)
                        .setPositiveButton("OK", (dialog, which) -> result.confirm())
                        .setNegativeButton("Cancel", (dialog, which) -> result.cancel())
                        .setCancelable(false)
                        .show();
                return true;
            }
        });
    }

    private void initWebViewClient() {
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                Log.i(TAG, "onPageStarted, view:" + view + ", url:" + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.i(TAG, "onPageFinished, view:" + view + ", url:" + url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.e(TAG, "onReceivedError: " + errorCode + ", description: " + description + ", url: " + failingUrl);
            }
        });
    }

    private void openFileChooseProcess(boolean mode) {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_DEFAULT);
        i.setType("*/*");
        if (mode) {
            Log.e(TAG, "putExtra");
            // This extra only permits several picks, and onActivityResult still reads them from
            // the clip data.
            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        startActivityForResult(Intent.createChooser(i, "FileChooser"), FILE_CHOOSER_REQUEST);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {

        Logger.d("ai create message--->" + messageEvent.getMessage());

        //需要开通会员
        if (messageEvent.getMessage().equals("need_vip")) {
           // Skipped while vipDialog is still null, which it is until initViews runs, or while it
           // is already showing, so repeated need_vip events do not open it again.
           if(null != vipDialog && !vipDialog.isShowing()){
               vipDialog.showDialog();
           }
        }

        //需要保存图片
        if (messageEvent.getMessage().equals("down_image")) {
            // Stored before the download so that a permission result with request code 0 can
            // repeat the same download.
            imgUrl = messageEvent.getImageUrl();
            downImage(imgUrl);
        }
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void closeVip() {
        if(null != vipDialog && vipDialog.isShowing()){
            vipDialog.dismiss();
        }
    }

    //保存图片
    public void downImage(String imgUrl) {
        // Glide decodes the URL into a Bitmap in the background and calls onResourceReady on the
        // main thread, and DownloadPhotoUtil then receives the bitmap.
        Glide.with(this)
                .asBitmap()
                .load(imgUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        DownloadPhotoUtil.requestPermission(AiCreateActivity.this, resource);
                    }
                });
    }

    public void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("create_url");
            apiType = bundle.getString("api_type");
            title = bundle.getString("api_title");
        }

        // Falls back to a default title when the extra is missing or empty.
        mTitleTv.setText(StringUtils.isEmpty(title) ? "AI制作" : title);

        initWebView();

        // Built once here, and Event and closeVip check it for null before using it.
        vipDialog = new VipDialog(this, R.style.custom_dialog);
        vipDialog.setVipListener(this);
    }

    @SuppressLint("JavascriptInterface")
    @SuppressWarnings("deprecation")
    protected void initWebView() {
        // Each call builds a new WebView and adds it to mContainer.
        mWebView = new WebView(this);
        mContainer.addView(mWebView);

        WebSettings ws = mWebView.getSettings();
        ws.setJavaScriptEnabled(true);                              //支持JavaScript
        ws.setAllowFileAccess(true);                                //支持文件读入
        ws.setSupportZoom(true);                                    //支持缩放
        ws.setDatabaseEnabled(true);                                //支持写入数据库
        ws.setAllowFileAccess(true);                                //允许 js 获取文件
        ws.setDomStorageEnabled(true);                              //支持 DOM Storage

        initWebViewClient();
        initWebChromeClient();

        initJavaScriptInterface();

        // For a url ending in /page and an api_type of img, the page loaded is /page?apikey=
        // followed by the key, then &api_type=img.
        String postData = "?apikey=" + AppInfoUtil.getApiKey() + "&api_type=" + apiType;
        Logger.d("postData---> api_type=" + apiType);
        mWebView.loadUrl(url + postData);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_REQUEST) {
            // Any result other than OK, such as the user backing out, answers with null so the
            // page's file input is reset and can be used again.
            if (resultCode == Activity.RESULT_OK && mFilePathCallback != null) {
                Uri[] results = null;
                //是多选
                if (intent != null && intent.getClipData() != null) {
                    int count = intent.getClipData().getItemCount();
                    Log.i(TAG, "url count ：  " + count);
                    results = new Uri[count];
                    for (int i = 0; i < count; i++) {
                        results[i] = intent.getClipData().getItemAt(i).getUri();
                    }
                    mFilePathCallback.onReceiveValue(results);
                } else {
                    // A single pick arrives through getData, and a null intent still yields a
                    // one-element array holding null.
                    Uri uri = intent == null ? null : intent.getData();
                    Log.e(TAG, "" + uri);
                    mFilePathCallback.onReceiveValue(new Uri[]{uri});
                }
                // Cleared after answering because each callback can be used only once.
                mFilePathCallback = null;
            } else if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ai_create);
        // Registered here and unregistered in onDestroy, so MessageEvents reach this screen for
        // its whole lifetime, including while it is paused.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PermissionUtil.REQUEST_EXTERNAL_STORAGE) {
            initWebView();
        }

        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //已授权，保存图片
                downImage(imgUrl);
            }
        }

        if (mGeolocationCallback != null) {
            if (requestCode == PermissionUtil.REQUEST_GEOLOCATION) {
                // allow is true only if the first grant result is PERMISSION_GRANTED, so an empty
                // result from an interrupted request counts as a denial.
                boolean allow = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                mGeolocationCallback.invoke(locationPermissionUrl, allow, false);
                mGeolocationCallback = null;
                // Reset together with the callback so no stale origin remains for a later request.
                locationPermissionUrl = "";
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setTranslucent(this);
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity that finishes before initWebView has run.
        if (mWebView != null) {
            mWebView.destroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void openVip() {
        // Closes the dialog first so it is not left open behind the next screen.
        closeVip();
        toPay();
    }

    //跳转支付
    public void toPay(){
        // VIP users are never sent to payment.
        if(App.isVip){
            return;
        }
        // A user with no mobile number on record goes to phone login first, and anyone else goes
        // straight to the pay screen.
        if(StringUtils.isEmpty(App.userInfo.getMobile())){
            startActivity(new Intent(this, PhoneLoginActivity.class));
        }else {
            startActivity(new Intent(this, PayActivity.class));
        }
    }
}
