/*
 * Handler callback that decodes captcha image bytes from message.obj and shows them in the
 * fragment's verifyCodeImage. It ignores replies that arrive for a finished fragment, or for an
 * older request whose clientKey no longer matches the fragment's current verifyCodeVo.
 */
package com.mivilor.main.app.groupon.detail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

final class CartCaptchaHandler implements Handler.Callback {
    CartCaptchaHandler(GrouponDetailCartFragment fragment, String clientKey) {
        this.fragment = fragment;
        this.clientKey = clientKey;
    }

    final GrouponDetailCartFragment fragment;
    final String clientKey;

    public boolean handleMessage(Message message) {
        // Only show the image if it belongs to the current captcha request
        if (!fragment.isFinished() && fragment.verifyCodeVo != null && fragment.verifyCodeVo.getCaptchaClientKey().equals(clientKey)) {
            Bitmap bitmap = BitmapFactory.decodeByteArray((byte[])message.obj, 0, ((byte[])message.obj).length);
            fragment.verifyCodeImage.setImageBitmap(bitmap);
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
