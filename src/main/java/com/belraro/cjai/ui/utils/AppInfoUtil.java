/*
 * Static helpers for the UI. The user's key and id are read from App.userInfo, and each returns ""
 * when no user is set. Other helpers pick a cache directory, read the device MAC, throttle clicks,
 * validate phone numbers, detect an HTTP proxy or ADB, and show two custom full-width toasts. The
 * only state is lastClickTime, which every caller of isNotFastClick shares.
 */
package com.belraro.cjai.ui.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Proxy;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.DeviceUtils;
import com.belraro.cjai.App;
import com.belraro.cjai.R;
import com.belraro.cjai.mvp.main.bean.UserInfo;

public class AppInfoUtil {

    /**
     * Minimum gap in milliseconds between two accepted clicks.
     */
    public final static int DELAY = 800;// 点击间隔递进
    /**
     * Static and shared by every screen, so one accepted click blocks clicks anywhere for DELAY.
     * It starts at 0, so the first call passes.
     */
    private static long lastClickTime;

    public static String getApiKey() {
        UserInfo userInfo = App.userInfo;
        if (userInfo != null) {
            return userInfo.getApiKey();
        } else {
            return "";
        }
    }

    public static String getDiskCacheDir(Context context) {
        // Uses the external cache when storage is mounted or built in, and the internal cache
        // otherwise.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable() ? context.getExternalCacheDir().getPath() : context.getCacheDir().getPath();
    }

    /**
     * 获取MAC地址
     * @param con true 为 I-OO-I-OO-II ，false 为 I-OOIOOII
     */
    public static String getMacAddress(boolean con) {
        try {
            if (con) {
                // With true the colons are kept and letters are upper-cased, for example
                // "aa:bb:cc" becomes "AA:BB:CC". Any exception falls through to "".
                return DeviceUtils.getMacAddress().toUpperCase();
            }else {
                // Colons are stripped, for example "aa:bb:cc" becomes "AABBCC".
                return DeviceUtils.getMacAddress().toUpperCase().replace(":", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getUserId(){
        if (App.userInfo != null) {
            return App.userInfo.getId() + "";
        }else {
            return "";
        }
    }
    public static boolean isNotFastClick() {
        long time = System.currentTimeMillis();
        // The comparison is strict. With lastClickTime 1000, a click at 1800 is rejected and one
        // at 1801 passes. Rejected clicks leave lastClickTime unchanged, so the window counts from
        // the last accepted click.
        if (time - lastClickTime > DELAY) {
            lastClickTime = time;
            return true;
        }
        return false;
    }


    public static boolean isValidPhoneNumber(String mobile){
        // The whole string must be 11 digits: a 1, then 3 to 9, then nine more. "13812345678"
        // passes and "12812345678" fails. mobile must not be null.
        String regex="^1[3-9]\\d{9}$";
        return mobile.matches(regex);
    }

    @SuppressLint("ObsoleteSdkInt")
    public static boolean isWifiProxy(Context context) {
        final boolean is_Ics_Or_Later = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;   //4.0 以上系统
        String proxyAddress;
        int proxyPort;
        if (is_Ics_Or_Later) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            // A missing port property counts as -1. A non-numeric value makes parseInt throw.
            proxyPort = Integer.parseInt(portStr != null ? portStr : "-1");
        } else {
            proxyAddress = Proxy.getHost(context);
            proxyPort = Proxy.getPort(context);
        }
        // Both a non-empty host and a port other than -1 are needed to report a proxy.
        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
    }

    public static void showCustomToast(Context context, String content) {
        Toast toast = new Toast(context);
        View view = View.inflate(context, R.layout.custom_txt_toast, null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText(content);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.show();
    }

    public static void showGoldToast(Context context, String gold) {
        Toast toast = new Toast(context);
        View view = View.inflate(context, R.layout.custom_reward_toast, null);
        TextView tv_content = view.findViewById(R.id.tv_gold);
        ImageView iv_reward  = view.findViewById(R.id.iv_reward);
        // The amount is prefixed with a plus, so "50" is shown as "+50".
        tv_content.setText("+"+ gold);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.show();
    }

    public static boolean usbStatus( Context context) {
        // Reads the ADB flag, defaulting to 0 when it is absent, and returns true for any positive
        // value.
        return Settings.Secure.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) > 0;
    }

}
