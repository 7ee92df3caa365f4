/*
 * Passes the OrderActivity2, its timed deliveries and its dates straight to
 * DeliveryMethodWheelAdapter, so every behaviour of the wheel comes from that class.
 */
package com.mivilor.main.mystore.order;

import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDelivery;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDeliveryDate;

import java.util.List;

/** OrderActivity2's date wheel, as DeliveryMethodWheelAdapter. */
final class DeliveryWheelAdapter extends DeliveryMethodWheelAdapter {
    DeliveryWheelAdapter(OrderActivity2 activity, List<MobileTimedDelivery> timedDeliveries,
            List<MobileTimedDeliveryDate> deliveryDates) {
        // No state of its own is added, so changing the wheel means changing the parent class.
        super(activity, timedDeliveries, deliveryDates);
    }
}
