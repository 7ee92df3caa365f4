/*
 * Negative-button callback for the send-product dialog: it records ImTracker.recordLevel2 and
 * dismisses the dialog, so the user stays on the recently browsed list and can pick again.
 */
package com.mivilor.main.app.im;

import android.content.DialogInterface;

import com.mivilor.main.app.im.tracking.ImTracker;
import com.mivilor.main.component.dialog.DialogHelper;

final class RecentlyBrowseCancelListener
implements DialogHelper.NegativeCallback {

    final RecentlyBrowseActivity activity;
	
	RecentlyBrowseCancelListener(final RecentlyBrowseActivity recentlyBrowseActivity) {
		this.activity = recentlyBrowseActivity;
	}

	@Override
	public final void setNegativeButton(DialogInterface dialog, int which) {
        ImTracker.recordLevel2();
        dialog.dismiss();
	}

}
