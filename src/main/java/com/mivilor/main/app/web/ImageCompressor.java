/*
 * Turns an image file into a JPEG file of at most about 300 KB in the cache's tempPic folder and
 * returns its file URI. It subsamples the image by height, then lowers the JPEG quality in steps.
 * It returns null only if the image cannot be decoded.
 */
package com.mivilor.main.app.web;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.util.BitmapUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageCompressor {
    public static Uri compressImage(String filePath) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // A bounds-only decode returns no bitmap but fills outHeight. It must be switched off
        // before the real decode.
        opts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, opts);
        opts.inJustDecodeBounds = false;
        float height = (float) opts.outHeight;
        // The sample size is the height divided by 720, truncated. For example, 2000 px gives
        // 2.77, which becomes 2; any height under 720 gives 0.
        float ratio = height / 720f;
        int inSampleSize = (int) (ratio);
        // A sample size of 0 is raised to 1, so small images decode at full size.
        if (inSampleSize <= 0) {
            inSampleSize = 1;
        }
        opts.inSampleSize = inSampleSize;
        bitmap = BitmapFactory.decodeFile(filePath, opts);
        // The second decode returns null for missing or unreadable files.
        if (bitmap == null) {
            Logger.info("decode failed ", filePath);
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Logger.info(w, " ", h);
        int quality = 100;
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // Integer KB division means 300.9 KB counts as 300 and ends the loop. Quality drops 100,
        // 90, … down to 0, and the loop stops at 0 whatever the size.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        // 压缩到 300KB 以内
        while (os.toByteArray().length / 1024 > 300 && quality > 0) {
            os.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        }
        // The temp file is named by the current millisecond, in a folder created on first use.
        File tempFile = getTempImageFile();
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(tempFile);
            os.writeTo(fos);
        } catch (IOException e) {
            Logger.info(e.toString());
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                    os.close();
                } catch (IOException e) {
                    Logger.info(e.toString());
                }
            }
        }
        return Uri.fromFile(tempFile);
    }

    private static File getTempImageFile() {
        File storagePath = new File(BitmapUtil.getCacheDirectory(AppContext.context), "/tempPic");
        if (!storagePath.exists()) {
            storagePath.mkdirs();
        }
        Logger.debug("storagePath", storagePath.getAbsolutePath());
        File f = null;
        try {
            f = new File(storagePath, String.valueOf(System.currentTimeMillis()) + ".jpg");
        } catch (Exception ignore) {
        }
        return f;
    }
}
