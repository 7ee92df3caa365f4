/*
 * Records a pickup choice in ProductReturnMain's static fields, then makes the tapped row's check
 * mark the only visible one, hiding the separate manner_icon1 mark and every row's manner_icon2.
 */
package com.mivilor.main.product;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.R;

/**
 * A pickup day: "上门取货" on that date (its weekday, 1 Monday to 7 Sunday, is kept as the
 * chosen day); the check mark moves to it.
 */
final class MannerDateClickListener implements View.OnClickListener {

	final ProductReturnManner activity;
	private final ImageView check;
	private final TextView date;
	private final TextView week;

	MannerDateClickListener(ProductReturnManner activity, ImageView check, TextView date, TextView week) {
		this.activity = activity;
		this.check = check;
		this.date = date;
		this.week = week;
	}

	@Override
	public void onClick(View v) {
		String weekText = week.getText().toString();
		ProductReturnMain.returnMode = "上门取货";
		// The weekday is the last character of the week label, so a label ending in 3 stores 3; a
		// label not ending in a digit makes parseInt throw NumberFormatException.
		ProductReturnMain.selectedDay = Integer.parseInt(weekText.substring(weekText.length() - 1));
		ProductReturnMain.returnReasonText = date.getText().toString();
		activity.findViewById(R.id.manner_icon1).setVisibility(View.GONE);
		ViewGroup days = activity.merchantLinear;
		// Each child of merchantLinear is searched for manner_icon2 and rows without one are
		// skipped; only after all are hidden is the tapped row's mark shown.
		for (int i = 0; i < days.getChildCount(); i++) {
			View other = days.getChildAt(i).findViewById(R.id.manner_icon2);
			if (other != null) {
				other.setVisibility(View.GONE);
			}
		}
		check.setVisibility(View.VISIBLE);
	}
}
