package com.mivilor.main;

import android.content.Intent;
import android.os.Looper;

import com.mivilor.main.product.SearchResultActivity;

/**
 * 上传图片，识别出商品名后按商品名搜索
 */
final class ImageSearchResultRunnable implements Runnable {
    final ImageSearchActivity activity;

    ImageSearchResultRunnable(ImageSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on a worker thread, so a Looper is prepared first; the upload's toasts need one.
     */
    @Override
    public void run() {
        Looper.prepare();
        boolean found = ImageSearchActivity.startUpload(activity, "savedLookSearchImage.jpg");
        ImageSearchActivity.resetUploading(activity);
        if (found && activity.productName != null) {
            Intent intent = new Intent(activity.getApplicationContext(), SearchResultActivity.class);
            intent.putExtra("TYPES_INTENT_KEYWORD", activity.productName);
            activity.startActivity(intent);
        }
        // Runs the work already queued by the toasts, then leaves the message loop so that this
        // thread can end.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
