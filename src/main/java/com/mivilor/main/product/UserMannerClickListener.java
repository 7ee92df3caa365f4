/*
 * Selects self-shipping for a return: writes mode, day and reason into ProductReturnMain's static
 * fields, ticks manner_icon1 and clears the manner_icon2 tick of each day row.
 */
package com.mivilor.main.product;

import android.view.View;
import android.view.ViewGroup;

import com.mivilor.main.R;

/**
 * "自行寄回": the user sends the goods back; any chosen pickup day is dropped.
 */
final class UserMannerClickListener implements View.OnClickListener {

	final ProductReturnManner activity;

	UserMannerClickListener(ProductReturnManner activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ProductReturnMain.returnMode = "自行寄回";
		ProductReturnMain.selectedDay = 0;
		ProductReturnMain.returnReasonText = null;
		activity.findViewById(R.id.manner_icon1).setVisibility(View.VISIBLE);
		ViewGroup days = activity.merchantLinear;
		// The null check skips rows that have no manner_icon2 view.
		for (int i = 0; i < days.getChildCount(); i++) {
			View check = days.getChildAt(i).findViewById(R.id.manner_icon2);
			if (check != null) {
				check.setVisibility(View.GONE);
			}
		}
	}
}
