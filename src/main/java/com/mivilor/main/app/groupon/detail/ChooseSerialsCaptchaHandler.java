/*
 * Handler callback for the serial chooser activity that decodes the captcha bytes in message.obj
 * into its verifyCodeImage. It only does so while the activity is not finished and its current
 * verifyCodeVo still carries this request's clientKey, so stale replies are dropped.
 */
package com.mivilor.main.app.groupon.detail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

final class ChooseSerialsCaptchaHandler implements Handler.Callback {

    ChooseSerialsCaptchaHandler(GrouponChooseSerialsActivity activity, String clientKey) {
        this.activity=activity;
        this.clientKey=clientKey;
    }

    final GrouponChooseSerialsActivity activity;
    final String clientKey;

    public boolean handleMessage(Message message) {
        // Only show the image if it belongs to the current captcha request
        if(!activity.isFinished() && activity.verifyCodeVo != null && activity.verifyCodeVo.getCaptchaClientKey().equals(clientKey))
        {
            Bitmap bitmap = BitmapFactory.decodeByteArray((byte[])message.obj, 0, ((byte[])message.obj).length);
            activity.verifyCodeImage.setImageBitmap(bitmap);
        }
        // Returning false lets the Handler run its own handleMessage as well.
        return false;
    }
}
