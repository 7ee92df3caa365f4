/*
 * Cancels the running image search when its dialog is cancelled, by passing the event to the
 * activity's cancelSearch method.
 */
package com.mivilor.main;

import android.content.DialogInterface;

/**
 * 取消识别：停止上传
 */
final class ImageSearchCancelListener implements DialogInterface.OnCancelListener {
    final ImageSearchActivity activity;

    ImageSearchCancelListener(ImageSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.cancelSearch();
    }
}
