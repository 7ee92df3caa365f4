/*
 * Runs when the progress dialog is cancelled: it cancels the activity's upload, dismisses that
 * dialog and then stops the decode thread.
 */
package com.mivilor.main.app.scan;

import android.content.DialogInterface;

final class CaptureCancelListener implements DialogInterface.OnCancelListener {
    private final CaptureActivity captureActivity;
    CaptureCancelListener(CaptureActivity captureActivity) {
        this.captureActivity = captureActivity;
    }
    @Override
    public final void onCancel(DialogInterface dialog) {
        captureActivity.cancelUpload();
        captureActivity.progressDialog.dismiss();
        captureActivity.stopDecodeThread();
    }
}
