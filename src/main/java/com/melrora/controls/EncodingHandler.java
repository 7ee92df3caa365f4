/*
 * Builds a QR code bitmap for a string with ZXing, paints a logo scaled to 50 by 50 pixels at its
 * centre, and trims most of the margin. The module matrix becomes an ARGB pixel array in which set
 * modules are opaque black and the rest stay 0, fully transparent. The first set module found in a
 * row-major scan then decides the crop.
 */
package com.melrora.controls;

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

/**
 * 此类是自定义二维码，修改了黑色的块
 *
 */
public final class EncodingHandler {
    private static final int BLACK = 0xff000000;
    // 生成QR图 PADDING_SIZE_MIN 边框大小，
    private static final int PADDING_SIZE_MIN = 20;
    // 图像图片大小的一半
    private static final int IMAGE_HALFWIDTH = 25;

    public static Bitmap createQRCode(String str, int widthAndHeight, Bitmap bitmap) throws WriterException {
        Matrix m = new Matrix();
        // Maps any logo size to 50x50; a 200x100 logo gets sx 0.25 and sy 0.5.
        float sx = (float) 50 / bitmap.getWidth();
        float sy = (float) 50 / bitmap.getHeight();
        m.setScale(sx, sy);// 设置缩放倍数
        bitmap = Bitmap
                .createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), m, false);

        Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
        // ZXing's default charset is ISO-8859-1, so this is needed for text such as Chinese.
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        MultiFormatWriter writer = new MultiFormatWriter();

        // 生成图形
        BitMatrix matrix = writer.encode(str, BarcodeFormat.QR_CODE,
                widthAndHeight, widthAndHeight, hst);

        int width = matrix.getWidth(); // 宽
        int height = matrix.getHeight(); // 高

        int[] pixels = new int[width * height];
        int startx = 0, starty = 0;
        // The first set module in row-major order is the top-left corner of the top-left finder
        // pattern, where the quiet zone ends on both axes.
        boolean isStart = false;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    if (!isStart) {
                        Log.d("createQRCode", "x y = " + x + " " + y);
                        isStart = true;
                        startx = x;
                        starty = y;
                    }
                    pixels[y * width + x] = BLACK; // 黑色块
                }
            }
        }
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888); // 设置宽 高
        bmp.setPixels(pixels, 0, width, 0, 0, width, height); // 设置像素
        // Centres the logo; in a 300-pixel bitmap the 50-pixel logo lands at (125,125).
        new Canvas(bmp).drawBitmap(bitmap, (width - bitmap.getWidth()) / 2f, (height - bitmap.getHeight()) / 2f, null);

        // Crops symmetrically and keeps PADDING_SIZE_MIN pixels of margin: a 300x300 matrix whose
        // first module is at (40,40) becomes a 260x260 bitmap starting at (20,20). With a margin
        // of 20 or less nothing is cut.
        if (startx > PADDING_SIZE_MIN) {
            startx -= PADDING_SIZE_MIN;
            starty -= PADDING_SIZE_MIN;
            if (startx >= 0 && starty >= 0) {
                bmp = Bitmap.createBitmap(bmp, startx, starty, width
                        - startx * 2, height - starty * 2);
            }
        }
        return bmp;
    }
}
