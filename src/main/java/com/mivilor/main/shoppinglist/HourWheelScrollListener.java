/*
 * When the hour wheel stops, stores the hour found at its position in the hours list as
 * reminderHour. ReminderTimeConfirmListener uses that value to build the reminder Date, and the
 * wheel position must be a valid index into hours.
 */
package com.mivilor.main.shoppinglist;

import android.util.Log;

import com.mivilor.main.view.wheel.OnWheelScrollListener;
import com.mivilor.main.view.wheel.WheelView;

import java.util.List;

final class HourWheelScrollListener implements OnWheelScrollListener {
	final List hours;
	final ShoppingListActivity activity;
	
	HourWheelScrollListener(ShoppingListActivity activity, List list) { 
		this.activity = activity;
		hours = list;
	}
	
	@Override
	public final void onScrollingFinished(WheelView wheel) {
		Log.i("onScrollingFinished", (new StringBuilder(String.valueOf(wheel.getCurrentItem()))).toString());
		activity.reminderHour = (Integer)hours.get(wheel.getCurrentItem());
	}

	@Override
	public final void onScrollingStarted(WheelView wheel) {
	}
}
