package com.mivilor.main.mystore;

import java.io.IOException;

/** Uploads the cropped head photo off the UI thread; a failed upload is reported as message 90 with no result. */
final class HeadPhotoUploadRunnable implements Runnable {
    final EditHeadPhotoActivity activity;

    HeadPhotoUploadRunnable(EditHeadPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            EditHeadPhotoActivity.uploadHeadPhoto(activity);
        } catch (IOException e) {
            e.printStackTrace();
            activity.handler.sendEmptyMessage(90);
        }
    }
}
