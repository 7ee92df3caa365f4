/*
 * Adds nothing to WheelScrollListener: it passes all seven arguments to the parent constructor, so
 * it sets the flag and rebuilds the period wheel exactly as that class does.
 */
package com.mivilor.main.mystore.order;

import com.mivilor.main.view.wheel.WheelView;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDelivery;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDeliveryDate;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDeliveryPeriod;

import java.util.List;

/** The same as WheelScrollListener, for the wheels of a merchant's package row. */
final class WheelScrollListener2 extends WheelScrollListener {

    WheelScrollListener2(OrderActivity2 activity, ActivityFlagHolder state, WheelView timeWheel, List<MobileTimedDelivery> list,
            List<MobileTimedDeliveryDate> dateList, List<MobileTimedDeliveryPeriod> timeList, WheelView dateWheel) {
        super(activity, state, timeWheel, list, dateList, timeList, dateWheel);
    }
}
