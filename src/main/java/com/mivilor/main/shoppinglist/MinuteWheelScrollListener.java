/*
 * When the minute wheel stops, stores the minute found at its position in the minutes list as
 * reminderMinute, which ReminderTimeConfirmListener reads later. Nothing happens when scrolling
 * starts.
 */
package com.mivilor.main.shoppinglist;

import android.util.Log;

import com.mivilor.main.view.wheel.OnWheelScrollListener;
import com.mivilor.main.view.wheel.WheelView;

import java.util.List;

final class MinuteWheelScrollListener implements OnWheelScrollListener {
	final List minutes;
	final ShoppingListActivity activity;

	MinuteWheelScrollListener(ShoppingListActivity activity, List list) {
		this.activity = activity;
		minutes = list;
	}

	@Override
	public final void onScrollingFinished(WheelView wheel) {
		Log.i("onScrollingFinished", new StringBuilder(String.valueOf(wheel.getCurrentItem())).toString());
		activity.reminderMinute = (Integer)minutes.get(wheel.getCurrentItem());
	}

	@Override
	public final void onScrollingStarted(WheelView wheel) {
	}
}
