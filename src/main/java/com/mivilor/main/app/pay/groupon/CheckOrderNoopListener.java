/*
 * Dialog button listener with an empty onClick, for a button that must take no action of its own.
 */
package com.mivilor.main.app.pay.groupon;

import android.content.DialogInterface;

final class CheckOrderNoopListener implements android.content.DialogInterface.OnClickListener {
	final GrouponCheckOrderActivity activity;
	
	CheckOrderNoopListener(GrouponCheckOrderActivity activity) {
		this.activity = activity;
	}
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
