/*
 * When the minute wheel stops, the minute at its current index is stored in activity.spareMinute,
 * which ReminderConfirmListener passes to Calendar.set; the raw index is logged.
 */
package com.mivilor.main.app.shoppinglist;

import android.util.Log;

import com.mivilor.main.component.view.wheel.WheelView;

import java.util.List;

final class MinuteWheelListener implements com.mivilor.main.component.view.wheel.OnWheelScrollListener {
    MinuteWheelListener(ShoppingListActivity activity, List minutes) {
        this.activity = activity;
        this.minutes = minutes;
    }

    public final void onScrollingFinished(WheelView wheel) {
        Log.i("onScrollingFinished", (new StringBuilder()).append(wheel.getCurrentItem()).toString());
        activity.spareMinute = ((Integer)minutes.get(wheel.getCurrentItem())).intValue();
    }

    public final void onScrollingStarted(WheelView wheel) {
    }

    final ShoppingListActivity activity;
    final List minutes;
}
