/*
 * Runs on its own thread after the setting screen's download is confirmed. It makes sure a
 * download folder exists on external storage and looks for the named file there. It then posts the
 * outcome to the setting activity's handler: what 10 with the file name to start a download, or
 * what 20 with the found file.
 */
package com.mivilor.main.app.mystore.config;

import android.os.Environment;
import android.os.Message;

import com.mivilor.main.core.app.a.DownloadThread;
import com.mivilor.main.core.util.NetworkUtil;

import java.io.File;

final class DownloadFileRunnable implements Runnable {
    final SettingDownloadListener task;

    DownloadFileRunnable(SettingDownloadListener task) {
        this.task = task;
    }

    @Override
    public final void run() {
        File externalStorageDirectory = new File(
                Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "shopdownload");
        if (!externalStorageDirectory.exists()) {
            externalStorageDirectory.mkdir();
        }
        File file = DownloadThread.checkDownloaded(task.fileName, externalStorageDirectory);
        // A download is requested only when no file was found, the device is not on a mobile
        // network and no download thread is running; if neither branch matches, nothing is posted.
        if (file == null && !(NetworkUtil.isMobileNetwork()) && !DownloadThread.isRunning()) {
            Message message = new Message();
            message.what = 10;
            message.obj = task.fileName;
            task.activity.handler.sendMessage(message);
        } else if (file != null) {
            Message message = new Message();
            message.what = 20;
            message.obj = file;
            task.activity.handler.sendMessage(message);
        }
    }
}
