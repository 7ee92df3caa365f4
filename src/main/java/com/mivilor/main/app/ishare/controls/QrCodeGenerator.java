/*
 * Encodes text as a UTF-8 QR code bitmap with a logo drawn in its centre, then crops part of the
 * empty border. Dark modules become opaque black and all other pixels stay transparent.
 */
package com.mivilor.main.app.ishare.controls;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

public final class QrCodeGenerator {

    public static Bitmap createQrCode(String content, int size, Bitmap logoBm) throws WriterException {
        Matrix m = new Matrix();
        // The logo is resized to 50×50 pixels whatever its original size.
        m.setScale((float) 50 / logoBm.getWidth(),
                (float) 50 / logoBm.getHeight());

        // the scaled logo is drawn onto the middle of the code below
        logoBm = Bitmap.createBitmap(logoBm, 0, 0, logoBm.getWidth(),
                logoBm.getHeight(), m, false);
        Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");

        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, size, size,
                hst);

        int width = matrix.getWidth();
        int height = matrix.getHeight();

        int[] pixels = new int[width * height];
        // Scanning is row by row, so temh/temw hold the top-left dark module found first. That
        // module sets how much border the crop removes.
        boolean flag = false;
        int temh = 0, temw = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {

                    if (!flag) {
                        flag = true;
                        temh = y;
                        temw = x;
                        Log.d("createQRCode", "x y = " + x + " " + y);
                    }
                    // Pixels that are not set keep the int default 0, which is fully transparent
                    // in ARGB_8888.
                    pixels[y * width + x] = 0xff000000;
                }

            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        new Canvas(bitmap).drawBitmap(logoBm, (width - logoBm.getWidth()) / 2f, (height - logoBm.getHeight()) / 2f, null);

        // crop the quiet zone, keeping a 20 pixel margin around the first dark module
        if (temw > 20) {
            // The crop is symmetric: for a 400-pixel code whose first dark module is at (40, 40),
            // it takes a 360×360 region starting at (20, 20). The v >= 0 check skips cropping when
            // the top offset is under 20.
            int h = temw - 20;
            int v = temh - 20;
            if ((h >= 0) && (v >= 0)) {
                bitmap = Bitmap.createBitmap(bitmap, h, v, width - h * 2,
                        height - v * 2);
            }
        }

        return bitmap;
    }
}
