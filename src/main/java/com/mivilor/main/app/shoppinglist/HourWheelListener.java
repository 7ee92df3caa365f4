/*
 * When the hour wheel stops, the hour at its current index is stored in activity.spareHour, which
 * ReminderConfirmListener passes as the hour to Calendar.set.
 */
package com.mivilor.main.app.shoppinglist;

import android.util.Log;

import com.mivilor.main.component.view.wheel.WheelView;

import java.util.List;

final class HourWheelListener implements com.mivilor.main.component.view.wheel.OnWheelScrollListener {
    HourWheelListener(ShoppingListActivity activity, List list) {
        this.activity = activity;
        hours = list;
    }

    public final void onScrollingFinished(WheelView wheel) {
        Log.i("onScrollingFinished", (new StringBuilder()).append(wheel.getCurrentItem()).toString());
        activity.spareHour = ((Integer)hours.get(wheel.getCurrentItem())).intValue();
    }

    public final void onScrollingStarted(WheelView wheel) {
    }

    final ShoppingListActivity activity;
    final List hours;
}
