package com.mivilor.scan;

import android.content.DialogInterface;

/**
 * Cancelling the "正在处理" progress of a picture search stops the search.
 */
final class CancelListener implements DialogInterface.OnCancelListener {

    final CaptureActivity activity;

    CancelListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.cancelSearch();
    }
}
