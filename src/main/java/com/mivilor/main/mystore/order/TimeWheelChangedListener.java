/*
 * Shares the scrolling flag in OrderFlagHolder with TimeWheelScrollListener. While a scroll runs,
 * each step of the date wheel is ignored here, and the scroll listener refills the period wheel
 * once the scroll stops. The refill therefore runs once per gesture, not once for every item
 * passed.
 */
package com.mivilor.main.mystore.order;

import com.mivilor.main.view.wheel.OnWheelChangedListener;
import com.mivilor.main.view.wheel.WheelView;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDelivery;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDeliveryDate;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDeliveryPeriod;

import java.util.List;

/** A date chosen by a tap (not by a scroll, which the scrolling listener finishes) refills the period wheel for it. */
final class TimeWheelChangedListener implements OnWheelChangedListener {
    final OrderActivity activity;
    final OrderFlagHolder state;
    final WheelView timeWheel;
    final List<MobileTimedDelivery> list;
    final List<MobileTimedDeliveryDate> dateList;
    final List<MobileTimedDeliveryPeriod> timeList;

    TimeWheelChangedListener(OrderActivity activity, OrderFlagHolder state, WheelView timeWheel, List<MobileTimedDelivery> list,
            List<MobileTimedDeliveryDate> dateList, List<MobileTimedDeliveryPeriod> timeList) {
        this.activity = activity;
        this.state = state;
        this.timeWheel = timeWheel;
        this.list = list;
        this.dateList = dateList;
        this.timeList = timeList;
    }

    @Override
    public final void onChanged(com.mivilor.main.view.wheel.WheelView wheel, int oldValue, int newValue) {
        if (!state.scrolling) {
            // newValue is the date wheel's new index, passed to OrderActivity.refreshTimeWheel
            // together with the period wheel and the three lists.
            OrderActivity.refreshTimeWheel(activity, timeWheel, list, dateList, timeList, newValue);
        }
    }
}
