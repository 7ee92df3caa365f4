/*
 * Turns the wheel selections into a reminder when the dialog is confirmed. It builds a Calendar
 * from the current year and the activity's month, day, hour and minute. A time not after now is
 * rejected and the prior reminderTime is restored. A future time is either put on the given item,
 * with the list redrawn, or kept as the pending reminderTime and shown as month-day and HH:mm
 * text. Both paths hide the keyboard.
 */
package com.mivilor.main.app.shoppinglist;

import android.content.DialogInterface;
import android.text.format.Time;
import android.util.Log;
import android.widget.Toast;

import java.util.Calendar;

final class ReminderConfirmListener implements android.content.DialogInterface.OnClickListener {
    ReminderConfirmListener(ShoppingListActivity activity, ShoppingListItem item) {
        this.activity = activity;
        this.item = item;
    }

    public final void onClick(DialogInterface dialog, int which) {
        Time time = new Time();
        time.setToNow();
        Calendar calendar = Calendar.getInstance();
        // Only the current year is used, so a date earlier in the year than now is rejected rather
        // than moved to next year. currentMonth is taken as Calendar's zero-based month, and
        // seconds and milliseconds stay at their current values.
        calendar.set(time.year, activity.currentMonth, activity.currentMonthDay, activity.spareHour, activity.spareMinute);
        // previous lets both the rejected path and the item path put the pending reminder back.
        long previous = activity.reminderTime;
        activity.reminderTime = calendar.getTimeInMillis();
        long remainTime = activity.reminderTime - System.currentTimeMillis();
        Log.e("TAG", (new StringBuilder("year=")).append(time.year - 1900).append("&month=").append(activity.currentMonth).append("&monthDay=").append(activity.currentMonthDay).append("&hour=").append(activity.spareHour).append("&minute=").append(activity.spareMinute).toString());
        Log.e("TAG", (new StringBuilder("remainTime=")).append(remainTime).append("&reminderTime=").append(activity.reminderTime).toString());
        // A time not in the future only shows a toast; the reminder set before (if any) stays.
        if (remainTime <= 0L) {
            Toast.makeText(activity, "\u4E0D\u80FD\u8BBE\u7F6E\u8FC7\u53BB\u65F6\u95F4\u63D0\u9192", Toast.LENGTH_SHORT).show();
            activity.reminderTime = previous;
        } else {
            // With an item, the reminder goes straight onto it and the pending one stays as it
            // was. Without one, it is only shown as text and kept in activity.reminderTime for
            // the next add.
            if (item != null) {
                item.setReminderTime(activity.reminderTime);
                activity.reminderTime = previous;
                activity.refreshList();
            } else {
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                String timeText = "";
                // Pads hour and minute to two digits: hour 9 and minute 5 give 09:05, and hour 14
                // and minute 30 give 14:30.
                if (hour < 10) {
                    timeText = (new StringBuilder(String.valueOf(timeText))).append("0").append(hour).append(":").toString();
                } else {
                    timeText = (new StringBuilder(String.valueOf(timeText))).append(hour).append(":").toString();
                }
                if (minute < 10) {
                    timeText = (new StringBuilder(String.valueOf(timeText))).append("0").append(minute).toString();
                } else {
                    timeText = (new StringBuilder(String.valueOf(timeText))).append(minute).toString();
                }
                // Calendar.MONTH is zero-based, hence the +1: month 2 and day 7 show 3-7 on the
                // first line and the time on the second.
                activity.reminderText.setText((new StringBuilder(String.valueOf(calendar.get(Calendar.MONTH) + 1))).append("-").append(calendar.get(Calendar.DAY_OF_MONTH)).append("\n").append(timeText).toString());
            }
            activity.inputMethodManager.hideSoftInputFromWindow(activity.searchEdit.getWindowToken(), 0);
        }
    }

    final ShoppingListActivity activity;
    final ShoppingListItem item;
}
