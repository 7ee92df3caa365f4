/*
 * Blurs a bitmap with a radius of 20 and returns the result in a new mutable copy, leaving src
 * itself unchanged. On API 17 and later (SDK_INT > 16), where ScriptIntrinsicBlur exists,
 * RenderScript does the blur. Below that, a Java stack blur runs in two passes. A horizontal pass
 * over each row writes separate red, green and blue arrays. A vertical pass over each column reads
 * those arrays and writes back into the pixel array. Both passes share the division table dv, the
 * 41-slot ring buffer stack and the edge-index cache vMin.
 */
package com.mivilor.main.app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;

public final class BlurUtil {
    //============blur bitmap==========
    /**
     * @param context
     *            调用类的上下文
     * @param src
     *            传入的bitmap
     * @return 模糊处理后的bitmap 对内存消耗过多，请使用小图片
     */
    @SuppressLint("NewApi") public static Bitmap blurBitmap(Context context, Bitmap src) {
        Bitmap bmp;
        if (Build.VERSION.SDK_INT > 16) {
            // The copy is the output target, so the caller's bitmap is only read; the input
            // Allocation below is built from src, not from this copy.
            bmp = src.copy(src.getConfig(), true);
            RenderScript rs = RenderScript.create(context);
            Allocation input = Allocation.createFromBitmap(rs, src, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            Allocation output = Allocation.createTyped(rs, input.getType());
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            script.setRadius(20f);
            script.setInput(input);
            // Runs the blur from input into output, then copies the result into bmp. Every
            // RenderScript object is destroyed afterwards because the method keeps none of them.
            script.forEach(output);
            output.copyTo(bmp);
            script.destroy();
            input.destroy();
            output.destroy();
            rs.destroy();
        } else {
            // Same mutable copy as the other branch; its pixels are read into pix and overwritten
            // at the end.
            bmp = src.copy(src.getConfig(), true);
            int w = bmp.getWidth();
            int h = bmp.getHeight();

            int[] pix = new int[w * h];
            Log.e("pix", w + " " + h + " " + pix.length);
            bmp.getPixels(pix, 0, w, 0, 0, w, h);

            // Window width for radius 20: 20 on each side plus the centre pixel, so 41 pixels.
            int boxW = 20 * 2 + 1;

            // Largest valid column and row indices, used to clamp reads past the right and bottom
            // edges.
            int wm = w - 1;
            int hm = h - 1;
            int wh = w * h;
            int[] rValue = new int[wh];
            int[] gValue = new int[wh];
            int[] bValue = new int[wh];
            int rsum, gsum, bsum, x, y, i, p, yp, yi, yw;
            // Sized for the longer side because the horizontal pass caches column indices in it
            // and the vertical pass later reuses it for row offsets.
            int[] vMin = new int[Math.max(w, h)];

            // The weights 21 - |i| for i in -20..20 add up to 21 + 2*(1+...+20) = 441, which is
            // (41+1)/2 squared. So dv[sum] = sum / 441 turns a weighted sum into the weighted
            // average. The largest sum, 255*441, still lies below 256*441, so the table covers
            // every case.
            int divSum = ((boxW + 1) / 2) * ((boxW + 1) / 2);
            int[] dv = new int[256 * divSum];
            for (i = 0; i < 256 * divSum; i++) {
                dv[i] = (i / divSum);
            }

            yw = yi = 0;

            // Ring buffer holding the r, g, b of the 41 pixels currently in the window;
            // stackpointer marks the centre slot.
            int[][] stack = new int[boxW][3];
            int stackpointer;
            int stackstart;
            int[] sir;
            int routsum, goutsum, boutsum;
            int rinsum, ginsum, binsum;

            for (y = 0; y < h; y++) {
                // Sums restart for each row. The out-sums cover the centre and the left half (i <=
                // 0), the in-sums the right half (i > 0), and rsum etc. are the triangle-weighted
                // totals.
                rinsum = ginsum = binsum = routsum = goutsum = boutsum = rsum = gsum = bsum = 0;
                for (i = -20; i <= 20; i++) {
                    // Primes the window around x = 0. Indices below 0 clamp to column 0 and above
                    // wm to column wm, so edge pixels repeat; for example, in a 10-pixel-wide row,
                    // i = 15 reads column 9.
                    p = pix[yi + Math.min(wm, Math.max(i, 0))];
                    sir = stack[i + 20];
                    sir[0] = (p & 0xff0000) >> 16;
                    sir[1] = (p & 0x00ff00) >> 8;
                    sir[2] = (p & 0x0000ff);
                    int rbs = 20 + 1 - Math.abs(i);
                    rsum += sir[0] * rbs;
                    gsum += sir[1] * rbs;
                    bsum += sir[2] * rbs;
                    if (i > 0) {
                        rinsum += sir[0];
                        ginsum += sir[1];
                        binsum += sir[2];
                    } else {
                        routsum += sir[0];
                        goutsum += sir[1];
                        boutsum += sir[2];
                    }
                }
                // Slot 20 holds the centre pixel after priming, since stack[i + 20] held offset i.
                stackpointer = 20;

                for (x = 0; x < w; x++) {
                    // Stores the blurred value for this pixel before the window slides one step
                    // right.
                    rValue[yi] = dv[rsum];
                    gValue[yi] = dv[gsum];
                    bValue[yi] = dv[bsum];

                    // Sliding the triangle one step lowers every left-half weight by one, so the
                    // whole out-sum leaves the total once.
                    rsum -= routsum;
                    gsum -= goutsum;
                    bsum -= boutsum;

                    // stackpointer + 21 modulo 41 is the oldest slot, pixel x - 20, which leaves
                    // the window; its slot is reused for the entering pixel x + 21.
                    stackstart = stackpointer - 20 + boxW;
                    sir = stack[stackstart % boxW];

                    routsum -= sir[0];
                    goutsum -= sir[1];
                    boutsum -= sir[2];

                    if (y == 0) {
                        // Computed only on the first row, since the clamped column x + 21 is the
                        // same for every row.
                        vMin[x] = Math.min(x + 20 + 1, wm);
                    }
                    p = pix[yw + vMin[x]];

                    sir[0] = (p & 0xff0000) >> 16;
                    sir[1] = (p & 0x00ff00) >> 8;
                    sir[2] = (p & 0x0000ff);

                    rinsum += sir[0];
                    ginsum += sir[1];
                    binsum += sir[2];

                    rsum += rinsum;
                    gsum += ginsum;
                    bsum += binsum;

                    // The centre moves to the next slot; that pixel now counts as left half, so it
                    // moves from the in-sums to the out-sums.
                    stackpointer = (stackpointer + 1) % boxW;
                    sir = stack[(stackpointer) % boxW];

                    routsum += sir[0];
                    goutsum += sir[1];
                    boutsum += sir[2];

                    rinsum -= sir[0];
                    ginsum -= sir[1];
                    binsum -= sir[2];

                    yi++;
                }
                yw += w;
            }
            // The vertical pass works the same way on columns, reading the horizontal results
            // instead of pix.
            for (x = 0; x < w; x++) {
                rinsum = ginsum = binsum = routsum = goutsum = boutsum = rsum = gsum = bsum = 0;
                yp = -20 * w;
                for (i = -20; i <= 20; i++) {
                    // At iteration i, yp equals i*w until i reaches hm, then stops growing (see
                    // the check below), and Math.max clamps rows above 0. So window rows stay
                    // within 0..hm; for example, with h = 5, offsets 4..20 all read row 4.
                    yi = Math.max(0, yp) + x;

                    sir = stack[i + 20];

                    sir[0] = rValue[yi];
                    sir[1] = gValue[yi];
                    sir[2] = bValue[yi];

                    int rbs = 20 + 1 - Math.abs(i);

                    rsum += rValue[yi] * rbs;
                    gsum += gValue[yi] * rbs;
                    bsum += bValue[yi] * rbs;

                    if (i > 0) {
                        rinsum += sir[0];
                        ginsum += sir[1];
                        binsum += sir[2];
                    } else {
                        routsum += sir[0];
                        goutsum += sir[1];
                        boutsum += sir[2];
                    }

                    if (i < hm) {
                        yp += w;
                    }
                }
                yi = x;
                stackpointer = 20;
                for (y = 0; y < h; y++) {
                    // Alpha is kept from the original pixel; only red, green and blue are blurred.
                    pix[yi] = (0xff000000 & pix[yi]) | (dv[rsum] << 16) | (dv[gsum] << 8) | dv[bsum];

                    rsum -= routsum;
                    gsum -= goutsum;
                    bsum -= boutsum;

                    stackstart = stackpointer - 20 + boxW;
                    sir = stack[stackstart % boxW];

                    routsum -= sir[0];
                    goutsum -= sir[1];
                    boutsum -= sir[2];

                    if (x == 0) {
                        // Cached as a row offset (row times w) on the first column, since the
                        // clamped row y + 21 does not depend on x.
                        vMin[y] = Math.min(y + 20 + 1, hm) * w;
                    }
                    p = x + vMin[y];

                    sir[0] = rValue[p];
                    sir[1] = gValue[p];
                    sir[2] = bValue[p];

                    rinsum += sir[0];
                    ginsum += sir[1];
                    binsum += sir[2];

                    rsum += rinsum;
                    gsum += ginsum;
                    bsum += binsum;

                    stackpointer = (stackpointer + 1) % boxW;
                    sir = stack[stackpointer];

                    routsum += sir[0];
                    goutsum += sir[1];
                    boutsum += sir[2];

                    rinsum -= sir[0];
                    ginsum -= sir[1];
                    binsum -= sir[2];

                    yi += w;
                }
            }
            Log.e("pix", w + " " + h + " " + pix.length);
            // pix now holds the fully blurred image and is written into the copy, which is the
            // returned bitmap.
            bmp.setPixels(pix, 0, w, 0, 0, w, h);
        }

        return bmp;
    }

}
