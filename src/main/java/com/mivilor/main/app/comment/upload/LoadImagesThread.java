/*
 * Background thread that loads the gallery images off the UI thread, then posts an
 * UpdateAdapterRunnable so the list reaches the adapter on the UI thread.
 */
package com.mivilor.main.app.comment.upload;

import java.util.ArrayList;

final class LoadImagesThread extends Thread {

    final CommentGalleryActivity activity;

    LoadImagesThread(CommentGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ArrayList list = activity.loadImages();
        activity.runOnUiThread(new UpdateAdapterRunnable(this, list));
    }
}
