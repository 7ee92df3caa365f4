/*
 * Encodes a bitmap as a byte array for use as a share thumbnail, aiming for 32768 bytes or less.
 * It tries PNG first, then re-encodes as JPEG with falling quality until the data fits. The input
 * bitmap is recycled, so callers must not use it afterwards.
 */
package com.mivilor.share;

import android.graphics.Bitmap;

import com.mivilor.util.DebugLog;

import java.io.ByteArrayOutputStream;

public final class BitmapCompressor {
    private static final int THUMB_SIZE_LIMIT = 32768;

    public static byte[] compress(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int i = 100;
        bitmap.compress(Bitmap.CompressFormat.PNG, i, stream);
        // Lower the JPEG quality until the data fits the size limit
        while (stream.toByteArray().length > THUMB_SIZE_LIMIT) {
            stream.reset();
            // The first JPEG pass uses quality 100, then 90, 80 and so on. A 40000-byte PNG goes
            // straight to JPEG at 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, i,
                    stream);
            i -= 10;
            DebugLog.error("compress " + i);
        }
        // Any caller still holding this bitmap can no longer draw it after this call.
        bitmap.recycle();
        byte[] bytes = stream.toByteArray();
        try {
            stream.close();
            return bytes;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }
}
