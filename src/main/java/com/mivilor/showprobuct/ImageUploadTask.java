/*
 * Uploads the picked images and reports the result to the activity's handler: message 1000 when
 * there are no images or the upload left a non-empty server list, otherwise message -1000.
 */
package com.mivilor.showprobuct;

import android.os.Message;

final class ImageUploadTask implements Runnable
{
    final ShowProductMainActivity activity;

    ImageUploadTask(final ShowProductMainActivity activity)
    {
        this.activity = activity;
    }

    public final void run()
    {
        boolean uploadOk = true;
        if (activity.uploadImageView.listImagePath.size() > 0)
        {
            activity.uploadImageView.upLoadImagetoServer();
            // Success is judged by the shared static server list, which the upload clears first;
            // the activity then holds that same list object.
            if (UploadImageView.photoListServer.size() > 0)
                activity.shareImageUris = UploadImageView.photoListServer;
            else
            {
                uploadOk = false;
                Message message = activity.handler.obtainMessage();
                message.what = -1000;
                activity.handler.sendMessage(message);
            }
        }
        if (uploadOk)
        {
            Message message = activity.handler.obtainMessage();
            message.what = 1000;
            activity.handler.sendMessage(message);
        }
        // Runs on both paths, after the message has been sent.
        activity.cancelProgress();
    }
}
