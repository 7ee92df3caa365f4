/*
 * Shrinks an image file in place. A bounds-only decode reads its size, a second decode subsamples
 * it by a power of two, and the result is written back to the same path as JPEG at quality 100.
 * The application context taken at construction supplies the content resolver for both reads. A
 * null file does nothing, a file that cannot be opened only prints a stack trace, and a file that
 * cannot be decoded is left untouched.
 */
package com.mivilor.main.app.mystore.config.feedback.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.mivilor.main.core.util.CoreUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class ImageCompressor {
    /**
     * Application context taken from the activity at construction; both input streams are opened
     * through it.
     */
    Context context;

    public ImageCompressor(Activity activity) {
        this.context = activity.getApplicationContext();
    }

    /**
     * Downsamples the image so that its longer side is about 300px and writes it back as JPEG to the same file.
     */
    public final void compressImage(File file) {
        if (file != null) {
            Uri fromFile = Uri.fromFile(file);
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Only outWidth and outHeight are filled in and no pixels are decoded, so this
                // first read costs little.
                options.inJustDecodeBounds = true;
                InputStream boundsStream = context.getContentResolver().openInputStream(fromFile);
                try {
                    BitmapFactory.decodeStream(boundsStream, null, options);
                } finally {
                    CoreUtils.closeQuietly(boundsStream);
                }
                int width = options.outWidth;
                int height = options.outHeight;
                double scale = 1.0d;
                // Images within 300px on both sides keep scale 1 and are decoded at full size.
                // Otherwise the longer side sets the factor: 1000x800 gives 3.33, which is rounded
                // up to a power of two, a sample size of 4.
                if (width > 300 || height > 300) {
                    scale = Math.max(width, height) / 300d;
                }
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                int sampleSize = 1;
                // Finds the smallest power of two not below scale, so the longer side decodes to
                // at most about 300px; scale 2.0 stops at 2, taking a 600px side to 300px.
                while (sampleSize < scale) {
                    sampleSize *= 2;
                }
                options2.inSampleSize = sampleSize;
                // A second stream is needed because the bounds pass consumed and closed the first.
                InputStream bitmapStream = context.getApplicationContext().getContentResolver().openInputStream(fromFile);
                Bitmap decodeStream;
                try {
                    decodeStream = BitmapFactory.decodeStream(bitmapStream, null, options2);
                } finally {
                    CoreUtils.closeQuietly(bitmapStream);
                }
                // An undecodable file is left as it is rather than truncated.
                if (decodeStream == null) {
                    return;
                }
                FileOutputStream fileOutputStream = null;
                BufferedOutputStream bufferedOutputStream = null;
                try {
                    // Opening the output truncates the original file, which is why it happens only
                    // after the bitmap is fully decoded in memory.
                    fileOutputStream = new FileOutputStream(file.getPath());
                    bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                    if (decodeStream != null) {
                        decodeStream.compress(Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (bufferedOutputStream != null) {
                            // Flushing before close pushes any buffered JPEG bytes to the file;
                            // closing the buffered stream also closes the file stream beneath it.
                            bufferedOutputStream.flush();
                            bufferedOutputStream.close();
                        }
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            } catch (FileNotFoundException e) {
                // Reached when either content resolver open cannot find the file; nothing is
                // written then.
                e.printStackTrace();
            }
        }
    }
}
