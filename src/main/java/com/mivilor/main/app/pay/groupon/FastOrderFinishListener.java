/*
 * Dialog button listener that finishes GrouponFastOrderActivity, used as the positive button of
 * its cancel-order dialog.
 */
package com.mivilor.main.app.pay.groupon;

import android.content.DialogInterface;

final class FastOrderFinishListener implements android.content.DialogInterface.OnClickListener {
	final GrouponFastOrderActivity activity;
	
	FastOrderFinishListener(GrouponFastOrderActivity activity) {
		this.activity = activity;
	}
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    	activity.finish();
    }
}
