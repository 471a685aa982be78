/*
 * Stand-in for the downloader library's listener: progress and result callbacks.
 */
package com.download.library;

import android.net.Uri;

public class DownloadListenerAdapter {

    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
