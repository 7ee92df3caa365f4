/*
 * When the date wheel stops, the day and the month at its current index are stored in the
 * activity's currentMonthDay and currentMonth, which ReminderConfirmListener reads to build the
 * reminder.
 */
package com.mivilor.main.app.shoppinglist;

import android.util.Log;

import com.mivilor.main.component.view.wheel.WheelView;

import java.util.List;

final class DateWheelListener implements com.mivilor.main.component.view.wheel.OnWheelScrollListener {
    DateWheelListener(ShoppingListActivity activity, List days, List list1) {
        this.activity = activity;
        this.days = days;
        months = list1;
    }

    public final void onScrollingFinished(WheelView wheel) {
        Log.i("onScrollingFinished", (new StringBuilder()).append(wheel.getCurrentItem()).toString());
        // days and months are parallel lists, so one wheel index picks both: index 3 reads
        // days.get(3) and months.get(3).
        activity.currentMonthDay = ((Integer)days.get(wheel.getCurrentItem())).intValue();
        activity.currentMonth = ((Integer)months.get(wheel.getCurrentItem())).intValue();
    }

    public final void onScrollingStarted(WheelView wheel) {
    }

    final ShoppingListActivity activity;
    final List days;
    final List months;
}
