/*
 * Runs on a worker thread: it reads the download address from SettingActivity, streams the HTTP
 * body into the file from CommonUtils.getDownloadFile, and ends by posting the outcome to the
 * activity's handler.
 */
package com.mivilor.main.mystore.config;

import android.os.Message;

import com.mivilor.util.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the update package named by the activity's downloadInfo, then sends message 101 with
 * the downloaded File, or with null when it could not be had.
 */
final class DownloadUpdateRunnable implements Runnable {
    final SettingActivity activity;

    DownloadUpdateRunnable(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        File result = null;
        File target = CommonUtils.getDownloadFile();
        String url = activity.downloadInfo == null ? null : activity.downloadInfo.getDownloadUrl();
        // Without a target file or a non-empty address nothing is fetched and null is reported.
        if (target != null && url != null && url.length() > 0) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                // Any final status other than 200 leaves result null and writes nothing.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream in = connection.getInputStream();
                    // FileOutputStream truncates an existing file at the target, so an older
                    // download is overwritten.
                    OutputStream out = new FileOutputStream(target);
                    try {
                        byte[] buffer = new byte[8192];
                        int n;
                        // read returns -1 at end of stream; each chunk of up to 8192 bytes is
                        // written as it arrives.
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        // Both streams are closed even when the copy fails; the exception still
                        // reaches the catch below.
                        out.close();
                        in.close();
                    }
                    // result is set only after the copy completes, so a partial file is never
                    // reported.
                    result = target;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A failure deletes the partial file.
                target.delete();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        Message message = activity.handler.obtainMessage(101, result);
        activity.handler.sendMessage(message);
    }
}
