/*
 * Finishes the card activity when the attached view, its back image, is clicked.
 */
package com.mivilor.main.app.mystore.samCard;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
	final MyClubCardActivity activity;

	CloseClickListener(MyClubCardActivity act) {activity = act;}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
