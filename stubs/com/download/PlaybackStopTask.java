package com.download;

import android.content.Context;

import com.download.task.CommentAdapter;
import com.download.task.DefaultOverScrollHandler;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * Stand-in for the Alipay datatunnel's download manager (under the name PlaybackStopTask). No file
 * can be fetched here: a download answers onFailed at once and gives a finished future.
 */
public class PlaybackStopTask {

    public static final int NETWORK_UNAVAILABLE = -1;

    public PlaybackStopTask(Context context) {
    }

    public Future<?> download(String url, String path, DefaultOverScrollHandler callback) {
        CommentAdapter task = new CommentAdapter();
        if (callback != null) {
            callback.onFailed(task, NETWORK_UNAVAILABLE, "download not available");
        }
        return CompletableFuture.completedFuture(null);
    }
}
