/*
 * Keeps the submit button's enabled state equal to the checkbox state by reading the box from the
 * activity rather than from the isChecked argument.
 */
package com.mivilor.main.app.detail.phoneplan;

import android.widget.CompoundButton;

final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	final ChangePhoneMealActivity activity;

	CheckedChangeListener(ChangePhoneMealActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (activity.mealCheckBox.isChecked()) {
			activity.submitButton.setEnabled(true);
		} else {
			activity.submitButton.setEnabled(false);
		}
	}
}
