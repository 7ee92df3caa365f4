/*
 * run opens the URL, streams a 200 response into a .part file beside the target and renames it
 * once the stream ends. Its finally block removes the part file and clears both the shared
 * DownloadState flag and this thread's running flag. This happens whether the download succeeded,
 * got another status or threw.
 */
package com.mivilor.net;

import com.mivilor.main.core.logging.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the app's update package from its URL into a file in the background. The file is
 * written under a temporary name and takes its own name only when the whole package has come, so
 * a broken download leaves no package behind.
 */
public class DownloadThread extends Thread {

    private static final int TIMEOUT = 20000;

    private final String url;
    private final File file;
    /**
     * Volatile so callers on other threads see the downloader's changes.
     */
    private volatile boolean running;

    public DownloadThread(String url, File file) {
        this.url = url;
        this.file = file;
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public synchronized void start() {
        // Set before the thread starts, so isRunning is true as soon as start returns.
        running = true;
        super.start();
    }

    @Override
    public void run() {
        running = true;
        DownloadState.setDownloading(true);
        File part = new File(file.getPath() + ".part");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            // Any status but 200 ends the download, and the finally block still resets the flags.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Logger.info("DownloadThread", url, connection.getResponseCode());
                return;
            }
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(part);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
            if (!part.renameTo(file)) {
                Logger.info("DownloadThread", "cannot name", file);
            }
        } catch (Exception e) {
            Logger.error("DownloadThread", url, e);
        } finally {
            // After a successful rename the part file no longer exists, so this only removes what
            // a failed or partial download left.
            part.delete();
            if (connection != null) {
                connection.disconnect();
            }
            DownloadState.setDownloading(false);
            running = false;
        }
    }
}
