package com.mivilor.ishare;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.melrora.controls.EncodingHandler;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DensityUtil;

/**
 * Makes, off the UI thread, the QR code of the user's id that a friend scans to give coupons; it
 * becomes the background of the "send" item's QR button (the screen's qrButtonBackground).
 */
final class QrCodeLoader implements Runnable
{
    QrCodeLoader(IshareActivity activity, String userId)
    {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public final void run()
    {
        try {
            // The app's icon stands in the middle of the code (a white square when it has none).
            Bitmap logo = BitmapFactory.decodeResource(activity.getResources(), activity.getApplicationInfo().icon);
            if (logo == null) {
                logo = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
                logo.eraseColor(0xffffffff);
            }
            activity.qrButtonBackground = new BitmapDrawable(activity.getResources(),
                    EncodingHandler.createQRCode(userId, DensityUtil.dpToPx(activity, 145F), logo));
        } catch (Exception e) {
            DebugLog.error("QrCodeLoader", userId, e);
        }
    }

    final IshareActivity activity;
    final String userId;
}
