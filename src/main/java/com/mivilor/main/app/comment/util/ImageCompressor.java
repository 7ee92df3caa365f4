/*
 * Shrinks a picture file in place. It first reads only the dimensions and picks a power-of-two
 * sample size, so the longer side drops to 300 pixels or less. It then decodes the downsampled
 * bitmap and writes it back over the same path as a JPEG at quality 100. Errors are printed and
 * swallowed, so callers get no signal of failure.
 */
package com.mivilor.main.app.comment.util;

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
import java.io.OutputStream;

public final class ImageCompressor {
	
	/**
	 * Application context taken from the activity, so holding this object does not keep the
	 * activity alive.
	 */
	Context context;
	
	public ImageCompressor(Activity activity){
		this.context = activity.getApplicationContext();
	}
	
	public final void compressImage(File file) {		
		FileOutputStream fromStream = null;
		OutputStream toStream = null;
		// A null file is ignored without error.
		if (file != null) {
			Uri uri = Uri.fromFile(file);
			try {
				BitmapFactory.Options bounds = new BitmapFactory.Options();
				// With inJustDecodeBounds set, only outWidth and outHeight are filled and no
				// pixels are allocated, so large images are measured cheaply.
				bounds.inJustDecodeBounds = true;
				InputStream boundsIn = this.context.getContentResolver().openInputStream(uri);
				try {
					BitmapFactory.decodeStream(boundsIn, null, bounds);
				} finally {
					CoreUtils.closeQuietly(boundsIn);
				}

				// 图片大小，必须都小于300
                int imageW = bounds.outWidth;
                int imageH = bounds.outHeight;
                

                int average = 300;
                
                // 压缩到300以下
				double be = 1.0;
                // The scale is the longer side over 300, rounded up to a power of two. For example, 1000x600 gives
                // 3.33, so inSampleSize is 4. An image at or below 300 on both sides keeps 1.
                if(imageW > average || imageH > average){
                	be = Math.max(imageW,imageH)/(double)average;
                }
                
				BitmapFactory.Options opts = new BitmapFactory.Options();
                int sample = 1;
                while (sample < be) {
                	sample *= 2;
                }
                opts.inSampleSize = sample;
				
                // The stream is reopened because the bounds pass consumed the first one.
                InputStream bitmapIn = this.context.getApplicationContext().getContentResolver().openInputStream(uri);
                Bitmap m;
                try {
                	m = BitmapFactory.decodeStream(bitmapIn, null, opts);
                } finally {
                	CoreUtils.closeQuietly(bitmapIn);
                }
                // A file that cannot be decoded is left untouched.
                if (m == null) {
                	return;
                }

				
				try {
					String path = file.getPath();
					// Opening the output truncates the original file, so this must come after the
					// source stream has been read and closed; doing it earlier would wipe the
					// image before decoding.
					fromStream = new FileOutputStream(path);
					toStream = new BufferedOutputStream(fromStream);
					if (m != null) {
						m.compress(Bitmap.CompressFormat.JPEG, 100, toStream);
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				} finally {
					try {
						if (toStream != null) {//把最后剩余的字符一次性写入硬盘
							toStream.flush();
							toStream.close();
						}
						if (fromStream != null) {
							fromStream.close();
						}
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}
	}

}
