package com.belraro.cjai.ui.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

/**
 * Saves an image to the pictures folder once the storage permission is granted; without it,
 * asks for it with request code 0, whose grant makes the caller load the image again.
 */
public class DownloadPhotoUtil {

    public static void requestPermission(Activity activity, Bitmap bitmap) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PermissionUtil.PERMISSIONS_STORAGE, 0);
            return;
        }
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ai_" + System.currentTimeMillis() + ".png");
        if (ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG)) {
            AppInfoUtil.showCustomToast(activity, "图片已保存");
        } else {
            AppInfoUtil.showCustomToast(activity, "保存失败");
        }
    }
}
