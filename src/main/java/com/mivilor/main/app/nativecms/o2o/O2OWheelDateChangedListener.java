/*
 * When the date wheel moves, updates the selected date and its method id, rebuilds the time wheel
 * for that date, resets it to the first slot, and resets the period id to match.
 */
package com.mivilor.main.app.nativecms.o2o;

import com.mivilor.main.app.nativecms.CmsStatistics;
import com.mivilor.main.app.nativecms.o2o.vo.DisplayDeliveryDate;
import com.mivilor.main.app.nativecms.o2o.vo.DisplayDeliveryPeriod;
import com.mivilor.main.component.view.wheel.OnWheelChangedListener;
import com.mivilor.main.component.view.wheel.WheelView;

final class O2OWheelDateChangedListener implements OnWheelChangedListener {
    final O2OWheelViewDateActivity activity;

    O2OWheelDateChangedListener(O2OWheelViewDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {
        activity.selectedDate = (DisplayDeliveryDate) activity.deliveryDates.get(newValue);
        activity.selectedMethodId = activity.selectedDate.getDeliveryMethodId();
        activity.timeWheel.setViewAdapter(activity.new TimeWheelAdapter());
        activity.timeWheel.setCurrentItem(0);
        CmsStatistics.recordStat("1");
        // Method 10005 takes the first period's id, in step with the time wheel reset to item 0;
        // any other method stores 0.
        if (activity.selectedMethodId.longValue() == 10005) {
            activity.selectedPeriodId = ((DisplayDeliveryPeriod) activity.selectedDate.getSupportedDeliveryPeriodList().get(0)).getId();
        } else {
            activity.selectedPeriodId = 0L;
        }
    }
}
