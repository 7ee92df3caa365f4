package com.mivilor.main.babycenter;

import android.widget.CompoundButton;

/**
 * Checking boy unchecks the other gender box, so at most one is checked.
 */
final class BoyCheckListener implements CompoundButton.OnCheckedChangeListener {
	final BabyDetailActivity activity;

	BoyCheckListener(BabyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.girlCheckBox.setChecked(false);
		}
	}
}
