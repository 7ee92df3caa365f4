/*
 * Dialog cancel listener that stops the pending image search, closes the progress dialog and then
 * cancels the upload, in that order.
 */
package com.mivilor.main.imagesearch;

import android.content.DialogInterface;

final class ImageSearchCancelListener implements DialogInterface.OnCancelListener {
    final ImageSearchActivity activity;

    ImageSearchCancelListener(ImageSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.abortSearch();
        activity.progressDialog.dismiss();
        activity.cancelUpload();
    }
}
