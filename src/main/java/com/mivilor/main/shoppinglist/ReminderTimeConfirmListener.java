/*
 * Turns the month, day, hour and minute chosen on the wheels into a reminder time in the current
 * year, and applies it only if it lies in the future. With an item, the time is set on that item
 * and refreshCategoryList is called. Without an item, the time stays staged in pendingReminderTime
 * and is shown in the reminder label. A time not after now is refused with a toast, and the
 * previously staged value is restored.
 */
package com.mivilor.main.shoppinglist;

import android.content.DialogInterface;
import android.text.format.Time;
import android.util.Log;
import android.widget.Toast;

import java.util.Date;

final class ReminderTimeConfirmListener implements DialogInterface.OnClickListener {
	final ShoppingListItem item;
	final ShoppingListActivity activity;

	ReminderTimeConfirmListener(ShoppingListActivity activity, ShoppingListItem item) {
		this.activity = activity;
		this.item = item;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Time time = new Time();
		time.setToNow();
		// Date takes the year as an offset from 1900, hence the subtraction from the full
		// Time.year. It treats the month as 0-based, so currentMonth is passed as that index.
		Date date = new Date(time.year - 1900, activity.currentMonth, activity.currentMonthDay, activity.reminderHour, activity.reminderMinute);
		long previous = activity.pendingReminderTime;
		// Set before the check below. A rejected past time, or one that goes onto an item, puts the
		// pending one back.
		activity.pendingReminderTime = date.getTime();
		long remainTime = date.getTime() - System.currentTimeMillis();
		Log.e("TAG", (new StringBuilder("year=")).append(time.year - 1900).append("&month=").append(activity.currentMonth).append("&monthDay=")
				.append(activity.currentMonthDay).append("&hour=").append(activity.reminderHour).append("&minute=").append(activity.reminderMinute).toString());
		Log.e("TAG", (new StringBuilder("remainTime=")).append(remainTime).append("&reminderTime=").append(activity.pendingReminderTime).toString());
		if (remainTime <= 0L) {
			Toast.makeText(activity, "不能设置过去时间提醒", Toast.LENGTH_SHORT).show();
			activity.pendingReminderTime = previous;
		} else {
			if (item != null) {
				item.setReminderTime(activity.pendingReminderTime);
				activity.pendingReminderTime = previous;
				activity.refreshCategoryList();
			} else {
				// Builds HH:mm by padding values below 10 with a zero: hour 9, minute 5 gives
				// 09:05, while hour 14, minute 30 gives 14:30. The month-day line above uses
				// getMonth() + 1 because Date months are 0-based.
				int hour = date.getHours();
				int minute = date.getMinutes();
				String time1 = "";
				if (hour < 10)
					time1 = (new StringBuilder(String.valueOf(time1))).append("0").append(hour).append(":").toString();
				else
					time1 = (new StringBuilder(String.valueOf(time1))).append(hour).append(":").toString();
				if (minute < 10)
					time1 = (new StringBuilder(String.valueOf(time1))).append("0").append(minute).toString();
				else
					time1 = (new StringBuilder(String.valueOf(time1))).append(minute).toString();
				activity.reminderText.setText((new StringBuilder(String.valueOf(date.getMonth() + 1))).append("-").append(date.getDate()).append("\n")
						.append(time1).toString());
			}
			activity.inputMethodManager.hideSoftInputFromWindow(activity.searchEditText.getWindowToken(), 0);
		}
	}
}
