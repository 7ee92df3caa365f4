/*
 * Snapshots the activity's showLayout view into an ARGB bitmap, compresses it and writes it as a
 * PNG into a cache directory. It then publishes that path on the activity, frees the bitmap and,
 * for a logged-in user, asks the activity to request a share code. The view must already be laid
 * out, because a zero width or height makes createBitmap throw.
 */
package com.mivilor.main.app.face;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.view.View;

import com.mivilor.main.app.face.util.BitmapCompressor;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.util.BitmapUtil;

final class CapturePicRunnable implements Runnable {
    final ScanFaceActivity activity;

    CapturePicRunnable(ScanFaceActivity activity) {
        this.activity = activity;
    }

    @Override public final void run() {
        ScanFaceActivity.log("sendPicToServer ");
        View view = activity.showLayout;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
            view.getHeight(),
            android.graphics.Bitmap.Config.ARGB_8888);
        // Drawing the view onto a canvas backed by the new bitmap renders its whole hierarchy as
        // currently shown.
        view.draw(new Canvas(bitmap));
        ScanFaceActivity.log("sendPicToServer catchPic ");
        if (bitmap == null) {
            ScanFaceActivity.log("sendPicToServer catchpic is null");
        } else {
            ScanFaceActivity.log((new StringBuilder()).append("sendPicToServer catchpic getWidth = ")
                    .append(bitmap.getWidth())
                    .toString());
            // The compressed bitmap replaces the reference, so the recycle below acts on the
            // compressed one.
            bitmap = BitmapCompressor.compressBitmap(bitmap);
            String cacheDirectory = BitmapUtil.getCacheDirectory(AppContext.application);
            String model = Build.MODEL;
            ScanFaceActivity.log((new StringBuilder()).append("sendPicToServer model = ")
                    .append(model)
                    .toString());
            String path;
            // One device model uses the app's internal cache directory directly instead of the
            // directory from BitmapUtil. Both branches use the same file name, so every capture
            // reuses one path.
            if ("HUAWEI MT7-TL00".equalsIgnoreCase(model)) {
                ScanFaceActivity.log("sendPicToServer model = ");
                path = (new StringBuilder()).append(AppContext.application.getCacheDir()
                        .getAbsolutePath())
                        .append("/face_icon.png")
                        .toString();
            } else {
                path = (new StringBuilder()).append(cacheDirectory).append("/face_icon.png").toString();
            }
            ScanFaceActivity.log((new StringBuilder()).append("sendPicToServer filePath = ")
                    .append(path)
                    .toString());
            BitmapUtil.saveBitmapAsPng(bitmap, path);
            // The path is published only once the file is written, so a share never reads half a picture.
            activity.filePath = path;
            if ((bitmap != null) && !bitmap.isRecycled()) {
                ScanFaceActivity.log("sendPicToServer catch recyle");
                bitmap.recycle();
            }
            // The share-code request needs a session, so guests stop once the file is saved.
            if (UserSession.isLoggedIn()) {
                activity.sendShareCodeRequest();
            }
        }
    }
}
