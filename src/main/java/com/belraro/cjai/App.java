/*
 * Sets up the whole process and holds state shared across the app in static fields. onCreate runs
 * once per process, before any activity. It starts the utility, logging and key-value storage
 * libraries, then records the Android ID and the USB, Wi-Fi proxy, root and ADB checks.
 */
package com.belraro.cjai;

import android.app.Application;

import com.belraro.cjai.mvp.main.bean.UserInfo;
import com.belraro.cjai.ui.utils.AppInfoUtil;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.Utils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;

public class App extends Application {

    /**
     * Stays null until the device's user is loaded. The tests wait on it and reset it, with isVip
     * and smsCountTime, after each run, because statics outlive any one screen.
     */
    public static UserInfo userInfo;
    public static boolean isVip;
    public static int smsCountTime;
    public static String channel;
    public static String IMEI;
    public static String OAID;
    public static String ANDROID_ID;
    public static String MY_APP_ID;
    // The public half of the key pair whose private half the API server holds.
    public static String appPublicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDLHolbTUl8qpDbiaXQuvzSCK6Mn5xWkP4qRMQwsrUKTBu8GBDHf6Wq3JI8cCRAWGGaOSHuyaOWSbJ6ujAa9T00Cc702z686FSxWJB1Qu02oQmUGwg+sE8Yt0JFmKsLcSuTQinv0NyBlKp10NhoMu86pMeVEFgKkuGSd2gxxyUFlQIDAQAB";
    public static boolean isUsb;
    public static boolean isRooted;
    public static boolean isVpn;
    public static boolean isAdb;
    public static boolean isPwFull;
    public static boolean isSameDevice;
    public static String localDns;
    public static boolean isToMain;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before the DeviceUtils calls below, which work through the application
        // registered here.
        Utils.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        MMKV.initialize(this);
        ANDROID_ID = DeviceUtils.getAndroidID();
        isUsb = AppInfoUtil.usbStatus(this);
        // isVpn holds the result of the Wi-Fi proxy check. It is computed once here, as are the
        // flags around it.
        isVpn = AppInfoUtil.isWifiProxy(this);
        isRooted = DeviceUtils.isDeviceRooted();
        isAdb = DeviceUtils.isAdbEnabled();
    }
}
