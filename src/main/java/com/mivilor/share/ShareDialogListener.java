/*
 * Reads the sync checkbox into the activity, then posts the edited text and that sync choice as a
 * picture weibo after the confirm dialog is accepted.
 */
package com.mivilor.share;

import android.content.DialogInterface;

import com.mivilor.util.DialogConfirmListener;

final class ShareDialogListener implements DialogConfirmListener {
    ShareDialogListener(TencentWeiboShareActivity activity){
        this.activity = activity;
    }

    final TencentWeiboShareActivity activity;

    @Override
    public final void onConfirm(DialogInterface dialog) {
        activity.syncChecked = activity.checkBox.isChecked();
        // The sync flag is sent as "0" when the box is checked and "1" when it is not.
        TencentShareHelper.getInstance(activity, activity.handler).addWeiboPic(activity.contentEdit.getText().toString(), activity.syncChecked ? "0" : "1");
    }
}
