package com.mivilor.main.start;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowLegacyBitmap;

import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The device's graphics where Robolectric's (legacy graphics) leave a picture out: a picture file
 * decoded by ImageDecoder, a picture decoded smaller (inSampleSize), and a bitmap drawn through a
 * matrix.
 */
public final class ShadowDeviceGraphics {

    private ShadowDeviceGraphics() {
    }

    /**
     * Robolectric's image decoder takes no file descriptor on this SDK, so decoding a file
     * (ImageDecoder.createSource(File), which MediaStore.Images.Media.insertImage uses) found no
     * decoder. The file is read whole, as the bytes that it takes.
     */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false)
    public static class Decoder extends ShadowImageDecoder {

        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src)
                throws IOException {
            byte[] data = new FileInputStream(fd).readAllBytes();
            return nCreate(data, 0, data.length, preferAnimation, src);
        }
    }

    /**
     * Robolectric's picture decoded from a stream with an inSampleSize above 1 has the smaller size
     * but only the picture's top-left part: a device shrinks the whole picture to that size.
     */
    @Implements(value = BitmapFactory.class, isInAndroidSdk = false)
    public static class Sampled extends ShadowBitmapFactory {

        @Implementation
        protected static Bitmap decodeStream(InputStream is, Rect outPadding, BitmapFactory.Options opts) {
            if (is == null || opts == null || opts.inSampleSize <= 1 || opts.inJustDecodeBounds) {
                return ShadowBitmapFactory.decodeStream(is, outPadding, opts);
            }
            byte[] data;
            try {
                data = is.readAllBytes();
            } catch (IOException e) {
                return null;
            }
            Bitmap sampled = ShadowBitmapFactory.decodeStream(new ByteArrayInputStream(data), outPadding, opts);
            Bitmap whole = ShadowBitmapFactory.decodeStream(new ByteArrayInputStream(data), null, null);
            return sampled == null || whole == null ? sampled
                    : Bitmap.createScaledBitmap(whole, sampled.getWidth(), sampled.getHeight(), true);
        }
    }

    /**
     * Robolectric's bitmap made through a matrix (a turned picture) has the matrix's size but
     * none of the picture: each of its pixels is the source's pixel that the matrix moves there.
     */
    @Implements(value = Bitmap.class, isInAndroidSdk = false)
    public static class Drawn extends ShadowLegacyBitmap {

        @Implementation
        protected static Bitmap createBitmap(Bitmap src, int x, int y, int width, int height, Matrix matrix, boolean filter) {
            Bitmap made = ShadowLegacyBitmap.createBitmap(src, x, y, width, height, matrix, filter);
            Matrix back = new Matrix();
            if (matrix == null || matrix.isIdentity() || !matrix.invert(back)) {
                return made;
            }
            RectF bounds = new RectF(0, 0, width, height);
            matrix.mapRect(bounds);
            float[] at = new float[2];
            for (int dy = 0; dy < made.getHeight(); dy++) {
                for (int dx = 0; dx < made.getWidth(); dx++) {
                    at[0] = bounds.left + dx + 0.5f;
                    at[1] = bounds.top + dy + 0.5f;
                    back.mapPoints(at);
                    int sx = (int) Math.floor(at[0]);
                    int sy = (int) Math.floor(at[1]);
                    if (sx >= 0 && sy >= 0 && sx < width && sy < height) {
                        made.setPixel(dx, dy, src.getPixel(x + sx, y + sy));
                    }
                }
            }
            return made;
        }
    }
}
