/*
 * When the time wheel moves, records a stat and sets the activity's period id from the selected
 * date's period list at the new position.
 */
package com.mivilor.main.app.nativecms.o2o;

import com.mivilor.main.app.nativecms.CmsStatistics;
import com.mivilor.main.app.nativecms.o2o.vo.DisplayDeliveryPeriod;
import com.mivilor.main.component.view.wheel.OnWheelChangedListener;
import com.mivilor.main.component.view.wheel.WheelView;

final class O2OWheelPeriodChangedListener implements OnWheelChangedListener {
    final O2OWheelViewDateActivity activity;

    O2OWheelPeriodChangedListener(O2OWheelViewDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {
        CmsStatistics.recordStat("2");
        // Only method 10005 uses periods; for any other method the id is 0, as in the date
        // listener.
        if (activity.selectedMethodId.longValue() == 10005) {
            activity.selectedPeriodId = ((DisplayDeliveryPeriod) activity.selectedDate.getSupportedDeliveryPeriodList().get(newValue)).getId();
        } else {
            activity.selectedPeriodId = Long.valueOf(0);
        }
    }
}
