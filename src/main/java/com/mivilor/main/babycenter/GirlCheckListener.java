package com.mivilor.main.babycenter;

import android.widget.CompoundButton;

/**
 * Checking girl unchecks the other gender box, so at most one is checked.
 */
final class GirlCheckListener implements CompoundButton.OnCheckedChangeListener {
	final BabyDetailActivity activity;

	GirlCheckListener(BabyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.boyCheckBox.setChecked(false);
		}
	}
}
