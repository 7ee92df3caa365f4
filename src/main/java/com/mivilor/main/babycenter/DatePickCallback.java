package com.mivilor.main.babycenter;

import android.content.DialogInterface;
import android.widget.DatePicker;

import com.mivilor.util.PositiveCallback;

/**
 * Writes the picked date into the birthday field as year-month-day (months are zero-based in the
 * picker).
 */
final class DatePickCallback implements PositiveCallback {
	final BabyDetailActivity activity;
	final DatePicker picker;

	DatePickCallback(BabyDetailActivity activity, DatePicker picker) {
		this.activity = activity;
		this.picker = picker;
	}

	@Override
	public final void setPositiveButton(DialogInterface dialog, int which) {
		activity.birthdayInput.setText(picker.getYear() + "-" + (picker.getMonth() + 1) + "-"
				+ picker.getDayOfMonth());
	}
}
