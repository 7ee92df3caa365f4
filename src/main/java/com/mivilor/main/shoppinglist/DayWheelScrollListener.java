/*
 * When the day wheel stops, takes its position and reads the day of month and the month from two
 * parallel lists at that same position. It stores them where ReminderTimeConfirmListener reads
 * them, so both lists must be equal in length and aligned.
 */
package com.mivilor.main.shoppinglist;

import android.util.Log;

import com.mivilor.main.view.wheel.OnWheelScrollListener;
import com.mivilor.main.view.wheel.WheelView;

import java.util.List;

final class DayWheelScrollListener implements OnWheelScrollListener {
	final List days;
	final List months;
	final ShoppingListActivity activity;

	DayWheelScrollListener(ShoppingListActivity activity, List list, List list1) {
		this.activity = activity;
		days = list;
		months = list1;
	}

	@Override
	public final void onScrollingFinished(WheelView wheel) {
		Log.i("onScrollingFinished", new StringBuilder(String.valueOf(wheel.getCurrentItem())).toString());
		activity.currentMonthDay = (Integer)days.get(wheel.getCurrentItem());
		activity.currentMonth = (Integer)months.get(wheel.getCurrentItem());
	}

	@Override
	public final void onScrollingStarted(WheelView wheel) {
	}
}
