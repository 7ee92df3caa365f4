/*
 * Positive-button handler for the Weibo share dialog. It stores the checkbox state on the activity
 * and passes the edited text to TencentShareHelper.addWeiboPic. The second argument is "0" when
 * the box is checked and "1" when it is not.
 */
package com.mivilor.share;

import android.content.DialogInterface;

import com.mivilor.util.PositiveCallback;

final class ShareConfirmListener implements PositiveCallback {
    final TencentWeiboShareActivity activity;

    ShareConfirmListener(TencentWeiboShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog,
                                        int which) {
        activity.syncChecked = activity.checkBox.isChecked();
        // Uses the activity's handler when obtaining the shared helper instance.
        TencentShareHelper shareHelper = TencentShareHelper
                .getInstance(this.activity, this.activity.handler);
        String str = activity.contentEdit.getText().toString();
        shareHelper.addWeiboPic(str, activity.syncChecked ? "0" : "1");
    }
}
