/*
 * Runs on the root view's thread to set the progress bar stored for a task id to the task's
 * downloaded percentage. The percentage is computed in long arithmetic, so 512 of 2048 bytes gives
 * 100 * 512 / 2048 = 25.
 */
package com.mivilor.main.app.home;

import android.widget.ProgressBar;

import com.mivilor.main.core.download.DownloadTask;

final class ProgressUpdateRunnable implements Runnable {
    final H5PackageDownloadListener listener;
    final DownloadTask task;

    ProgressUpdateRunnable(H5PackageDownloadListener listener, DownloadTask task) {
        this.listener = listener;
        this.task = task;
    }

    @Override
    public final void run() {
        ((ProgressBar) this.listener.fragment.progressBars.get(this.task.getId())).setProgress((int) (100L * this.task.getDownloadedSize() / this.task.getTotalSize()));
    }
}
