/*
 * Dialog button handler that closes the check-order activity: whichever button it is attached to,
 * a press finishes the activity.
 */
package com.mivilor.main.app.pay.groupon;

import android.content.DialogInterface;

final class CheckOrderFinishClickListener implements DialogInterface.OnClickListener {
    final GrouponCheckOrderActivity activity;

    CheckOrderFinishClickListener(GrouponCheckOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
