/*
 * Dialog button handler that closes the fast-order activity: whichever button it is attached to, a
 * press finishes the activity.
 */
package com.mivilor.main.app.pay.groupon;

import android.content.DialogInterface;

final class FastOrderFinishClickListener implements DialogInterface.OnClickListener {
    final GrouponFastOrderActivity activity;

    FastOrderFinishClickListener(GrouponFastOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
