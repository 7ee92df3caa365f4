/*
 * Runs activity.queryImages off the UI thread, then posts the result through
 * UpdateImageListRunnable so the adapter is changed only on the UI thread.
 */
package com.mivilor.main.app.mystore.config.feedback.activity;

import java.util.ArrayList;

final class LoadImagesThread extends Thread
{

    final CommentGalleryActivity activity;

    LoadImagesThread(CommentGalleryActivity commentGalleryActivity)
    {
        activity = commentGalleryActivity;
    }

    @Override
    public final void run()
    {
        ArrayList images = activity.queryImages();
        activity.runOnUiThread(new UpdateImageListRunnable(this, images));
    }
}
