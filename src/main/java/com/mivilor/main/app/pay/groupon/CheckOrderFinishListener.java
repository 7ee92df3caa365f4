/*
 * Dialog button listener that finishes GrouponCheckOrderActivity when clicked, whatever button
 * index it receives.
 */
package com.mivilor.main.app.pay.groupon;

import android.content.DialogInterface;

final class CheckOrderFinishListener implements android.content.DialogInterface.OnClickListener {
	final GrouponCheckOrderActivity activity;
	
	CheckOrderFinishListener(GrouponCheckOrderActivity activity) {
		this.activity = activity;
	}
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    	activity.finish();
    }
}
