/*
 * Produces a QR code image for content and hands it to the activity. The cache file name is the
 * hex MD5 digest of content, inside BitmapUtil's cache directory. A file already there is loaded
 * from disk. Otherwise a 145dp code with the module logo is generated, saved as PNG and used
 * directly. The result is posted to the activity's handler as a QrCodeApplyTask. Any exception is
 * only printed, and then nothing is posted.
 */
package com.mivilor.main.app.ishare;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.mivilor.main.app.ishare.controls.QrCodeGenerator;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

final class QrCodeLoadTask
    implements Runnable
{

    final IshareActivity activity;
    final String content;

    QrCodeLoadTask(IshareActivity activity, String s)
    {
        super();
        this.activity = activity;
        content = s;
    }

    @Override
    public final void run()
    {
        try
        {
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            byte digest[] = messagedigest.digest(content.getBytes());
            // hex-encode the digest so it is usable as a file name
            StringBuilder builder = new StringBuilder();
            for (byte value : digest)
                builder.append(String.format("%02x", value & 0xff));
            String s = builder.toString();
            File file = new File(new File(BitmapUtil.getCacheDirectory(AppContext.context)), s);
            BitmapDrawable bitmapdrawable;
            if (file.exists())
            {
                Logger.debugWithTag(content, "exists");
                bitmapdrawable = new BitmapDrawable(file.getAbsolutePath());
            } else
            {
                Bitmap bitmap1 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.module_ishare_logo);
                // The side length is 145dp in pixels, so a display with density 2 gets 290 px.
                Bitmap bitmap2 = QrCodeGenerator.createQrCode(content, DensityUtil.dip2px(AppContext.context, 145F), bitmap1);
                BitmapUtil.saveBitmapAsPng(bitmap2, file.getAbsolutePath());
                bitmapdrawable = new BitmapDrawable(bitmap2);
            }
            // The drawable reaches the activity only through its handler, never directly from this
            // runnable.
            activity.handler.post(new QrCodeApplyTask(this, bitmapdrawable));
        }
        catch (NoSuchAlgorithmException nosuchalgorithmexception)
        {
            // Both catch blocks only print a stack trace. No QrCodeApplyTask is posted, so no QR
            // code is shown.
            nosuchalgorithmexception.printStackTrace();
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
