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
        boolean flag = true;
        if (activity.uploadImageView.listImagePath.size() > 0)
        {
            activity.uploadImageView.upLoadImagetoServer();
            if (UploadImageView.photoListServer.size() > 0)
                activity.shareImageUris = UploadImageView.photoListServer;
            else
            {
                flag = false;
                Message message = activity.handler.obtainMessage();
                message.what = -1000;
                activity.handler.sendMessage(message);
            }
        }
        if (flag)
        {
            Message message1 = activity.handler.obtainMessage();
            message1.what = 1000;
            activity.handler.sendMessage(message1);
        }
        activity.cancelProgress();
    }
}
