/*
 * Writes the date chosen in a date picker dialog into the detail screen's birthday field when the
 * positive button is pressed.
 */
package com.mivilor.main.app.baby;

import android.content.DialogInterface;
import android.widget.DatePicker;

import com.mivilor.main.component.dialog.DialogHelper;

final class BabyBirthdayPickerListener implements DialogHelper.PositiveCallback {
    final DatePicker picker;
    final BabyDetailActivity activity;

    BabyBirthdayPickerListener(BabyDetailActivity act, DatePicker picker) {
        activity = act;
        this.picker = picker;
    }

    public final void setPositiveButton(DialogInterface dialog, int id) {
        int year = picker.getYear();
        int month = picker.getMonth();
        int day = picker.getDayOfMonth();
        StringBuilder sb = new StringBuilder();
        // DatePicker months are zero-based, hence month + 1. Fields are not zero-padded, so a
        // picker month index of 2 with day 5 yields "<year>-3-5".
        sb.append(year).append("-").append(month + 1).append("-").append(day);
        activity.birthdayInput.setText(sb.toString());
    }
}
