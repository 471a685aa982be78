/*
 * Hosts the five-tab home screen: a ViewPager2 with swiping turned off holds five fragments, and a
 * RadioGroup picks the page, posting a "tab_index" MessageEvent on each change. On creation it
 * starts a home-data request and a version check. The home-data reply stores App.userInfo and
 * chains a VIP-state request, and that reply sets App.isVip. Other components steer the activity
 * through EventBus messages ("update_user_info", "need_vip", "check_version"). When the server
 * reports a higher version code, a VersionDialog offers the update; its APK is reused from the
 * cache directory if it parses, otherwise downloaded with progress sent to the dialog through
 * mHandler.
 */
package com.belraro.cjai.ui.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.AppUtils;
import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;
import com.belraro.cjai.App;
import com.belraro.cjai.R;
import com.belraro.cjai.mvp.main.HomeDataInfoModel;
import com.belraro.cjai.mvp.main.HomeDataInfoPresenter;
import com.belraro.cjai.mvp.main.HomeDataInfoView;
import com.belraro.cjai.mvp.main.UserInfoModel;
import com.belraro.cjai.mvp.main.UserInfoPresenter;
import com.belraro.cjai.mvp.main.UserInfoView;
import com.belraro.cjai.mvp.main.VersionInfoModel;
import com.belraro.cjai.mvp.main.VersionInfoPresenter;
import com.belraro.cjai.mvp.main.VersionInfoView;
import com.belraro.cjai.mvp.main.VipStateInfoModel;
import com.belraro.cjai.mvp.main.VipStateInfoPresenter;
import com.belraro.cjai.mvp.main.VipStateInfoView;
import com.belraro.cjai.mvp.main.bean.MessageEvent;
import com.belraro.cjai.mvp.main.bean.VersionInfo;
import com.belraro.cjai.mvp.other.BasePresenter;
import com.belraro.cjai.mvp.other.MvpActivity;
import com.belraro.cjai.ui.adapter.MyTabAdapter;
import com.belraro.cjai.ui.custom.VersionDialog;
import com.belraro.cjai.ui.custom.VipDialog;
import com.belraro.cjai.ui.fragment.MainFragment;
import com.belraro.cjai.ui.fragment.MyFragment;
import com.belraro.cjai.ui.fragment.PhotoFragment;
import com.belraro.cjai.ui.fragment.ScanFragment;
import com.belraro.cjai.ui.fragment.TxtFragment;
import com.belraro.cjai.ui.utils.AppInfoUtil;
import com.jaeger.library.StatusBarUtil;

import com.orhanobut.logger.Logger;

import java.io.File;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class MainActivity extends MvpActivity implements RadioGroup.OnCheckedChangeListener, HomeDataInfoView, UserInfoView, VipStateInfoView, VersionInfoView, VipDialog.VipListener, VersionDialog.VersionListener {
    @BindView(R.id.view_pager)
    ViewPager2 mViewPager;
    @BindView(R.id.main_tab_group)
    RadioGroup mTabRadioGroup;
    @BindView(R.id.tab_home)
    RadioButton mHomeRadioBtn;
    @BindView(R.id.tab_img)
    RadioButton mImgRadioBtn;
    @BindView(R.id.tab_scan)
    RadioButton mScanRadioBtn;
    @BindView(R.id.tab_txt)
    RadioButton mTxtRadioBtn;
    @BindView(R.id.tab_my)
    RadioButton mMyRadioBtn;
    @BindView(R.id.iv_top_title)
    ImageView mTopTitleIv;
    @BindView(R.id.tv_top_title)
    TextView mTopTitleTv;
    @BindView(R.id.layout_vip)
    LinearLayout mVipLayout;
    @BindView(R.id.gif_view)
    LottieAnimationView mVipGifView;

    /**
     * Page index of the selected tab, 0 to 4, written only by onCheckedChanged.
     */
    public int currentIndex;


    private MyTabAdapter myTabAdapter;
    private UserInfoPresenter userInfoPresenter;
    private HomeDataInfoPresenter homeDataInfoPresenter;
    VipStateInfoPresenter vipStateInfoPresenter;
    VersionInfoPresenter versionInfoPresenter;
    VersionDialog versionDialog;
    private VipDialog vipDialog;
    private VersionInfo versionInfo;
    /**
     * True from onPause until the next onResume; while set, a "need_vip" event does not open the
     * VIP dialog, so it only appears over this activity.
     */
    private boolean isToOtherPage;
    /**
     * Set once home data loads with code 1; from then on, each onResume asks for the VIP state
     * again.
     */
    private boolean isFirstLoad;
    /**
     * Source URL and cache path of the update APK; versionUpdate fills both before downUpdateApk
     * and mHandler read them.
     */
    private String downApkUrl, downApkFilePath;
    /**
     * Named after the offered version code, so a cached APK for one version is never taken for
     * another.
     */
    private String downFileName = "";


    /**
     * Returns no base presenter; this activity builds its own four presenters in initView.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void setStatusBar() {
        // Lets the layout draw under a translucent status bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setTranslucent(this);
    }

    /**
     * EventBus delivers on the main thread. The message is matched with separate ifs, so an
     * unknown message does nothing. "need_vip" opens the dialog only when the activity is in the
     * foreground and the dialog is not already showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        Logger.d("main activity message--->" + event.getMessage());
        if (event.getMessage().equals("update_user_info")) {
            userInfoPresenter.loadUserInfo();
        }
        if (event.getMessage().equals("need_vip")) {
            if (!isToOtherPage) {
                if (vipDialog != null && !vipDialog.isShowing()) {
                    vipDialog.showDialog();
                }
            }
        }
        if (event.getMessage().equals("check_version")) {
            versionInfoPresenter.loadVersionInfo();
        }
    }

    /**
     * Returns the index last stored by onCheckedChanged.
     */
    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Uses the bound views, so it must run after ButterKnife.bind. The dialog listeners are
     * attached before any event can show the dialogs. The presenters are created before the first
     * requests, because their replies call back into this activity.
     */
    public void initView() {
        App.isToMain = true;
        // Images that the animation JSON refers to are looked up in this assets folder, so it is
        // set before setAnimation.
        mVipGifView.setImageAssetsFolder("vip_images");
        mVipGifView.setAnimation("vip_show.json");
        mVipGifView.setRepeatMode(ValueAnimator.RESTART);
        mVipGifView.playAnimation();
        vipDialog = new VipDialog(this, R.style.custom_dialog);
        vipDialog.setVipListener(this);
        versionDialog = new VersionDialog(this, R.style.custom_dialog);
        versionDialog.setVersionListener(this);
        // With swiping off, the page changes only through the tab buttons or setCurrentItem.
        mViewPager.setUserInputEnabled(false);
        // Keeps all five pages alive off screen, so switching tabs does not rebuild their
        // fragments.
        mViewPager.setOffscreenPageLimit(5);
        mTabRadioGroup.setOnCheckedChangeListener(this);
        myTabAdapter = new MyTabAdapter(this);
        mViewPager.setAdapter(myTabAdapter);
        myTabAdapter.addFragment(new MainFragment());
        myTabAdapter.addFragment(new PhotoFragment());
        myTabAdapter.addFragment(new ScanFragment());
        myTabAdapter.addFragment(new TxtFragment());
        myTabAdapter.addFragment(new MyFragment());
        mViewPager.setCurrentItem(0);
        // Keeps the checked tab matching the page; positions outside 0 to 4 change nothing.
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    mHomeRadioBtn.setChecked(true);
                } else if (position == 1) {
                    mImgRadioBtn.setChecked(true);
                } else if (position == 2) {
                    mScanRadioBtn.setChecked(true);
                } else if (position == 3) {
                    mTxtRadioBtn.setChecked(true);
                } else if (position == 4) {
                    mMyRadioBtn.setChecked(true);
                }
            }
        });
        userInfoPresenter = new UserInfoPresenter(this);
        vipStateInfoPresenter = new VipStateInfoPresenter(this);
        homeDataInfoPresenter = new HomeDataInfoPresenter(this);
        versionInfoPresenter = new VersionInfoPresenter(this);
        // Both requests start together; the VIP-state request is sent only from loadHomeData, once
        // the user record is known.
        homeDataInfoPresenter.loadHomeData();
        versionInfoPresenter.loadVersionInfo();
    }

    /**
     * Only code 1 counts as success. The returned user becomes App.userInfo, the VIP state is
     * requested, and isFirstLoad lets onResume repeat that request later. Any other code leaves
     * all state unchanged.
     */
    @Override
    public void loadHomeData(HomeDataInfoModel model) {
        if (model.getCode() == 1) {
            isFirstLoad = true;
            App.userInfo = model.getData();
            vipStateInfoPresenter.loadVipState(0);
            Logger.d("temp user info--->" + JSON.toJSONString(model));
        }
    }

    /**
     * On failure isFirstLoad stays false, so onResume does not request the VIP state.
     */
    @Override
    public void loadHomeDataFail(String error) {

    }

    /**
     * Part of HomeDataInfoView; this screen takes no action on these replies.
     */
    @Override
    public void seeVideoGetSuccess(HomeDataInfoModel model) {

    }

    @Override
    public void seeVideoGetFail(String error) {

    }


    /**
     * Runs from both the VIP banner and the animation. A user with no mobile number in
     * App.userInfo is sent to phone login; anyone else goes to payment.
     */
    @OnClick({R.id.layout_vip, R.id.gif_view})
    public void toPay() {
        if (StringUtils.isEmpty(App.userInfo.getMobile())) {
            Intent intent = new Intent(this, PhoneLoginActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, PayActivity.class);
            startActivity(intent);
        }
    }


    /**
     * On code 1, App.isVip becomes true only when the isVip flag is 1. The tab handler reads it to
     * hide or show the VIP banner on the next tab change.
     */
    @Override
    public void loadVipStateInfo(VipStateInfoModel model) {
        if (model.getCode() == 1) {
            App.isVip = model.getData().getIsVip() == 1;
        }
    }

    @Override
    public void loadVipStateFail(String error) {

    }

    @Override
    public void openVip() {
        // The dialog is dismissed before leaving, so it is not still open on return.
        closeVip();
        toPay();
    }

    /**
     * Dismisses only a dialog that exists and is showing, so repeat calls are harmless.
     */
    @Override
    public void closeVip() {
        if (vipDialog != null && vipDialog.isShowing()) {
            vipDialog.dismiss();
        }
    }

    /**
     * On code 1, replaces App.userInfo with the refreshed record and posts "user_info_success" so
     * subscribers can redraw. Nothing is posted for other codes or on failure.
     */
    @Override
    public void loadUserInfoSuccess(UserInfoModel model) {
        if (model.getCode() == 1) {
            Logger.d("user center info--->" + JSON.toJSONString(model));
            App.userInfo = model.getData();
            EventBus.getDefault().post(new MessageEvent("user_info_success"));
        }
    }

    @Override
    public void loadUserInfoFail(String error) {

    }

    /**
     * Compares the server's version code with the installed one. Example: installed 5 and server 6
     * fills the dialog with name, notes and force flag, then shows it. Server 5 or lower posts
     * "version_is_new" instead. While the dialog is already on screen, a newer reply does not
     * refill it.
     */
    @Override
    public void loadVersionSuccess(VersionInfoModel model) {
        if (model.getCode() == 1) {
            versionInfo = model.getData();
            int currentVersionCode = AppUtils.getAppVersionCode();
            if (versionInfo != null) {
                int appVersionCode = versionInfo.getVersionCode();
                if (appVersionCode > currentVersionCode) {
                    if (versionDialog != null && !versionDialog.isShowing()) {
                        versionDialog.setVersionName(versionInfo.getVersionName());
                        versionDialog.setVersionContent(versionInfo.getUpdateContent());
                        versionDialog.setIsForceUpdate(versionInfo.getForceUpdate());
                        versionDialog.show();
                    }
                } else {
                    EventBus.getDefault().post(new MessageEvent("version_is_new"));
                }
            } else {
                Logger.d("数据加载失败，请稍后重试");
            }
        }
    }

    @Override
    public void loadVersionFail(String error) {

    }


    /**
     * Called from the dialog's update action. Example: version code 7 gives new_ai_tools_7.apk in
     * the disk cache directory. If a readable APK already exists there, the dialog is marked
     * finished and the install starts at once. An unreadable leftover is deleted and fetched
     * again. With no version info or an empty URL, nothing happens.
     */
    @Override
    public void versionUpdate() {
        if (versionInfo != null) {
            String downUrl = versionInfo.getDownUrl();
            if (!StringUtils.isEmpty(downUrl)) {
                int versionCode = versionInfo.getVersionCode();
                downFileName = "new_ai_tools_" + versionCode + ".apk";
                downApkUrl = downUrl;
                downApkFilePath = AppInfoUtil.getDiskCacheDir(this) + "/" + downFileName;
                if (FileUtils.isFileExists(downApkFilePath)) {
                    if (AppUtils.getApkInfo(new File(downApkFilePath)) != null) {
                        versionDialog.updateProgress(100);
                        versionDialog.downFinish();
                        AppUtils.installApp(downApkFilePath);
                    } else {
                        FileUtils.delete(downApkFilePath);
                        downUpdateApk();
                    }
                } else {
                    downUpdateApk();
                }
            }
        }
    }

    /**
     * Takes no action when the update is declined.
     */
    @Override
    public void cancelUpdate() {

    }

    /**
     * Created with the activity on the main thread, so download callbacks from other threads reach
     * the dialog through it. Message codes: what 1 carries an int percent in obj, 2 means the
     * download finished, 3 means it failed.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            int what = message.what;
            switch (what) {
                case 1:
                    int progress = (int) message.obj;
                    versionDialog.updateProgress(progress);
                    break;
                case 2:
                    AppInfoUtil.showCustomToast(MainActivity.this, "下载完成");
                    versionDialog.updateProgress(100);
                    versionDialog.downFinish();
                    // Installs only when the saved file parses as an APK, so a truncated download
                    // is not passed to the installer.
                    if (!StringUtils.isEmpty(downApkFilePath) && AppUtils.getApkInfo(new File(downApkFilePath)) != null) {
                        AppUtils.installApp(downApkFilePath);
                    }
                    break;
                case 3:
                    // The button comes back, and its next tap downloads again.
                    AppInfoUtil.showCustomToast(MainActivity.this, "下载失败");
                    versionDialog.downFinish();
                    break;
            }
            // Returning false also passes the message to Handler.handleMessage, which does nothing
            // for a plain Handler.
            return false;
        }
    });

    /**
     * Downloads downApkUrl to downApkFilePath, so versionUpdate must set both first. The listener
     * only posts messages to mHandler, and all dialog changes happen there.
     */
    public void downUpdateApk() {
        DownloadImpl.getInstance(this).url(downApkUrl).quickProgress().target(new File(downApkFilePath))
                .enqueue(new DownloadListenerAdapter() {
                    @Override
                    public void onProgress(String url, long lastReadBytes, long length, long useTime) {
                        super.onProgress(url, lastReadBytes, length, useTime);
                        // Percent of bytes read over total length. Example: 512000 of 2048000
                        // bytes gives 25.
                        int progress = (int) ((double) lastReadBytes / (double) length * 100);
                        Logger.d("new progress:" + lastReadBytes + "--->length:" + length + "---progress--->" + progress);
                        Message message = new Message();
                        message.what = 1;
                        message.obj = progress;
                        mHandler.sendMessage(message);
                    }

                    @Override
                    public boolean onResult(Throwable throwable, Uri path, String url, Extra agent) {
                        Logger.d("new path--->" + (path != null ? path.getPath() : null));
                        if (throwable == null) {
                            Message message = new Message();
                            message.what = 2;
                            mHandler.sendMessage(message);
                        } else {
                            // Any throwable counts as failure and sends code 3.
                            mHandler.sendEmptyMessage(3);
                        }
                        return super.onResult(throwable, path, url, agent);
                    }
                });
    }

    /**
     * Every tab stores its index, moves the pager and posts "tab_index" with that index, then sets
     * the top bar. Home shows the title image. Tabs 1 to 3 show a text title and the VIP banner
     * for non-VIP users. The My tab hides the titles, the banner and the animation.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        MessageEvent event = new MessageEvent("tab_index");
        switch (checkedId) {
            case R.id.tab_home:
                currentIndex = 0;
                mViewPager.setCurrentItem(0);
                event.setTabIndex(currentIndex);
                EventBus.getDefault().post(event);
                mTopTitleIv.setVisibility(View.VISIBLE);
                mTopTitleTv.setVisibility(View.GONE);
                mVipLayout.setVisibility(View.GONE);
                mVipGifView.setVisibility(View.VISIBLE);
                break;
            case R.id.tab_img:
                currentIndex = 1;
                mViewPager.setCurrentItem(1);
                event.setTabIndex(currentIndex);
                EventBus.getDefault().post(event);
                mTopTitleIv.setVisibility(View.GONE);
                mTopTitleTv.setVisibility(View.VISIBLE);
                // Reads App.isVip when the tab changes, so the banner shows the VIP state loaded
                // last.
                mVipLayout.setVisibility(App.isVip ? View.GONE : View.VISIBLE);
                mVipGifView.setVisibility(View.VISIBLE);
                mTopTitleTv.setText("图像类工具");
                break;
            case R.id.tab_scan:
                currentIndex = 2;
                mViewPager.setCurrentItem(2);
                event.setTabIndex(currentIndex);
                EventBus.getDefault().post(event);
                mTopTitleIv.setVisibility(View.GONE);
                mTopTitleTv.setVisibility(View.VISIBLE);
                mVipLayout.setVisibility(App.isVip ? View.GONE : View.VISIBLE);
                mVipGifView.setVisibility(View.VISIBLE);
                mTopTitleTv.setText("识别类工具");
                break;
            case R.id.tab_txt:
                currentIndex = 3;
                mViewPager.setCurrentItem(3);
                event.setTabIndex(currentIndex);
                EventBus.getDefault().post(event);
                mTopTitleIv.setVisibility(View.GONE);
                mTopTitleTv.setVisibility(View.VISIBLE);
                mVipLayout.setVisibility(App.isVip ? View.GONE : View.VISIBLE);
                mVipGifView.setVisibility(View.VISIBLE);
                mTopTitleTv.setText("文本类工具");
                break;
            case R.id.tab_my:
                currentIndex = 4;
                mViewPager.setCurrentItem(4);
                event.setTabIndex(currentIndex);
                EventBus.getDefault().post(event);
                mTopTitleTv.setVisibility(View.GONE);
                mTopTitleIv.setVisibility(View.GONE);
                mVipLayout.setVisibility(View.GONE);
                mVipGifView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here means events can arrive from now until onDestroy unregisters.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, because the views are looked up in that layout, and precede
        // initView, which uses them.
        ButterKnife.bind(this);
        initView();
    }


    /**
     * Clears isToOtherPage. Once home data has loaded, it also refreshes App.isVip each time the
     * user comes back to this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Logger.d("MainActivity onResume--->");
        isToOtherPage = false;
        if (isFirstLoad) {
            vipStateInfoPresenter.loadVipState(0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Blocks the VIP dialog while another activity covers this one.
        isToOtherPage = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the subscription taken in onCreate, so EventBus stops delivering to this activity.
        EventBus.getDefault().unregister(this);
    }

    // The back key sends the user to the home screen instead of closing this activity.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return true;
        }
        // Other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }
}
