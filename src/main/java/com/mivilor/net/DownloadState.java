package com.mivilor.net;

/**
 * Whether the app's update package is being downloaded now (set by {@link DownloadThread}), so a
 * second download of it is not started.
 */
public final class DownloadState {

    private static volatile boolean downloading;

    private DownloadState() {
    }

    public static boolean isDownloading() {
        return downloading;
    }

    static void setDownloading(boolean value) {
        downloading = value;
    }
}
