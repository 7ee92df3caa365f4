/*
 * Handles the OK tap on an OrderActivity2 package row in the same way as DeliverySaveListener, but
 * it takes the id from the activity's deliveryId field. The wheels' current choice becomes one
 * MobileSelectedDelivery through OrderDeliverySaver.read, and OrderDeliverySaver.save sends the
 * one-item list with the code 762.
 */
package com.mivilor.main.mystore.order;

import android.view.View;

import com.mivilor.main.view.wheel.WheelView;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileSelectedDelivery;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDelivery;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDeliveryDate;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDeliveryPeriod;

import java.util.ArrayList;
import java.util.List;

/** A package row's OK: the wheels' choice is saved. */
final class DeliverySubmitListener implements View.OnClickListener {
    final OrderActivity2 activity;
    final WheelView dateWheel;
    final List<MobileTimedDelivery> list;
    final List<MobileTimedDeliveryDate> dateList;
    final WheelView timeWheel;
    final List<MobileTimedDeliveryPeriod> timeList;

    DeliverySubmitListener(OrderActivity2 activity, WheelView dateWheel, List<MobileTimedDelivery> list,
            List<MobileTimedDeliveryDate> dateList, WheelView timeWheel, List<MobileTimedDeliveryPeriod> timeList) {
        this.activity = activity;
        this.dateWheel = dateWheel;
        this.list = list;
        this.dateList = dateList;
        this.timeWheel = timeWheel;
        this.timeList = timeList;
    }

    @Override
    public final void onClick(View v) {
        List<MobileSelectedDelivery> deliveries = new ArrayList<MobileSelectedDelivery>();
        // deliveryId is read when the tap happens, so whatever value the activity holds then is
        // what goes to read.
        deliveries.add(OrderDeliverySaver.read(activity.deliveryId, dateWheel, list, dateList, timeWheel, timeList));
        OrderDeliverySaver.save(activity, deliveries, 762);
    }
}
