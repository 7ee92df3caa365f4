package com.mivilor.main.babycenter;

import android.view.View;

/**
 * Closes the choose dialog, then opens the baby detail screen with hasBaby false.
 */
final class HasNotBabyClickListener implements View.OnClickListener {
	final BabyHomeActivity activity;

	HasNotBabyClickListener(BabyHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.dialog != null) {
			activity.dialog.dismiss();
		}
		BabyDetailActivity.open(activity, false);
	}
}
