/*
 * Decodes raw image bytes into the activity's cameraBitmap, rotates it a quarter turn and mirrors
 * it, then shows the result in showView. It writes shared activity fields and a view, so it has to
 * run on the UI thread.
 */
package com.mivilor.main.app.face;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

final class DecodeBitmapRunnable implements Runnable {
    final ScanFaceActivity activity;
    final byte[] imageBytes;

    DecodeBitmapRunnable(ScanFaceActivity activity, byte[] imageBytes) {
        this.activity = activity;
        this.imageBytes = imageBytes;
    }

    @Override public final void run() {
        ScanFaceActivity.log("decode bitmap start");
        // decodeByteArray returns null for bytes it cannot decode, and the width read below would
        // then throw.
        activity.cameraBitmap = BitmapFactory.decodeByteArray(imageBytes, 0,imageBytes.length);
        ScanFaceActivity.log("decode bitmap over");
        Matrix matrix;
        int x;
        int y;
        matrix = new Matrix();
        // Rotate the frame upright and mirror it horizontally
        matrix.postRotate(-90F);
        matrix.postScale(-1F, 1.0F);
        x = activity.cameraBitmap.getWidth();
        y = activity.cameraBitmap.getHeight();
        // A -90 degree rotation swaps the dimensions, so a 640x480 frame becomes 480x640. The -1
        // x-scale then flips it left to right.
        activity.cameraBitmap = Bitmap.createBitmap(activity.cameraBitmap, 0, 0, x, y, matrix, false);
        ScanFaceActivity.log((new StringBuilder()).append("height = ")
                .append(activity.cameraBitmap.getHeight())
                .append(" width = ")
                .append(activity.cameraBitmap.getWidth())
                .toString());
        activity.showView.setImageBitmap(activity.cameraBitmap);
        ScanFaceActivity.log("roteBitmap bitmap over");
        ScanFaceActivity.log("doHandlerCatchPic bitmap over");
    }
}
