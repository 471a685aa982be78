/*
 * Stand-in for the downloader library, which is not served here: fetches a URL into a file on
 * a worker thread, reporting progress and the result to a DownloadListenerAdapter.
 */
package com.download.library;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadImpl {

    private String url;
    private File target;

    public static DownloadImpl getInstance(Context context) {
        return new DownloadImpl();
    }

    public DownloadImpl url(String url) {
        this.url = url;
        return this;
    }

    public DownloadImpl quickProgress() {
        return this;
    }

    public DownloadImpl target(File target) {
        this.target = target;
        return this;
    }

    public void enqueue(DownloadListenerAdapter listener) {
        new Thread(() -> {
            long start = System.currentTimeMillis();
            Throwable error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                long length = connection.getContentLengthLong();
                target.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        listener.onProgress(url, done, length, System.currentTimeMillis() - start);
                    }
                }
            } catch (Exception e) {
                error = e;
            }
            listener.onResult(error, error == null ? Uri.fromFile(target) : null, url, new Extra());
        }).start();
    }
}
