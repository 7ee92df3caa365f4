/*
 * Closes the barcode screen by finishing its activity on any click of the view it is attached to.
 */
package com.mivilor.main.app.mystore.samCard;

import android.view.View;

final class BarCodeCloseListener implements View.OnClickListener {
	final MyClubCardBarCodeActivity activity;

	BarCodeCloseListener(MyClubCardBarCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
