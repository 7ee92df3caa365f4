/*
 * Negative-button callback for a dialog raised from the order list: it records
 * ImTracker.recordLevel3 and dismisses the dialog, and the order list activity stays open.
 */
package com.mivilor.main.app.im;

import android.content.DialogInterface;

import com.mivilor.main.app.im.tracking.ImTracker;
import com.mivilor.main.component.dialog.DialogHelper;

final class OrderCancelListener
implements DialogHelper.NegativeCallback {

    final OrderListActivity activity;
	
	OrderCancelListener(final OrderListActivity orderListActivity) {
		this.activity = orderListActivity;
	}

	@Override
	public final void setNegativeButton(DialogInterface dialog, int which) {
        ImTracker.recordLevel3();
        dialog.dismiss();
	}

}
