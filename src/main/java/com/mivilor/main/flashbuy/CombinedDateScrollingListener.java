/*
 * Adds nothing to DeliveryDateScrollingListener: every argument goes to it unchanged, so the
 * combined row's wheels get the same scroll handling as a package row's.
 */
package com.mivilor.main.flashbuy;

import com.mivilor.main.view.wheel.WheelView;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDelivery;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDeliveryDate;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDeliveryPeriod;

import java.util.List;

/** The same as DeliveryDateScrollingListener, for the combined order's wheels. */
final class CombinedDateScrollingListener extends DeliveryDateScrollingListener {

	/**
	 * dateWheel is the wheel read when a scroll ends; both scroll methods are final in the parent.
	 */
	CombinedDateScrollingListener(FlashOrderActivity activity, DateWheelState state, WheelView timePriceWheel,
			List<MobileTimedDelivery> timedDeliveries, List<MobileTimedDeliveryDate> deliveryDates,
			List<MobileTimedDeliveryPeriod> periods, WheelView dateWheel) {
		super(activity, state, timePriceWheel, timedDeliveries, deliveryDates, periods, dateWheel);
	}
}
