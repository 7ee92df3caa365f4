/*
 * On dialog confirmation, posts the text currently in the activity's edit field, together with its
 * share picture, through the activity's shareUtil.
 */
package com.mivilor.main.product.share;

import android.content.DialogInterface;

import com.mivilor.util.DialogConfirmListener;

final class ShareToSinaDialogListener implements DialogConfirmListener {

    final ShareToSinaActivity activity;

    ShareToSinaDialogListener(ShareToSinaActivity activity) {
        this.activity = activity;
    }

    public final void onConfirm(DialogInterface dialog) {
        activity.shareUtil.postWeibo(activity.contentEdit.getText().toString(), activity.sharePic);
    }

}
