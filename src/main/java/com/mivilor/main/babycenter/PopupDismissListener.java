package com.mivilor.main.babycenter;

import android.view.View;

/**
 * A tap on the count popup closes it.
 */
final class PopupDismissListener implements View.OnClickListener {
	final BabyHomeActivity activity;

	PopupDismissListener(BabyHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.popupWindow.dismiss();
	}
}
