/*
 * Turns the two wheel positions of a delivery row into a MobileSelectedDelivery, and posts a list
 * of these to the saveDelivery API. read only looks at the wheels and the lists passed in. save
 * shows progress and starts the request, and the reply reaches the caller's handler under the
 * message code given as what.
 */
package com.mivilor.main.mystore.order;

import com.mivilor.main.MainActivity;
import com.mivilor.main.view.wheel.WheelView;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.util.CartHelper;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileDeliverySaveInputVo;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileSelectedDelivery;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDelivery;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDeliveryDate;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDeliveryPeriod;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Reads a delivery row's wheels into a delivery choice, and saves choices on the server (answer:
 * message 762, or 759 for a remark, to the order screen).
 */
final class OrderDeliverySaver {
    /**
     * The class has only static helpers, so it is never instantiated.
     */
    private OrderDeliverySaver() {
    }

    /**
     * The date wheel lists the dateless methods first (period -1, "any time"), then the dates of
     * the dated method, whose id the screen keeps (timedDeliveryId).
     */
    static MobileSelectedDelivery read(int timedDeliveryId, WheelView dateWheel, List<MobileTimedDelivery> list,
            List<MobileTimedDeliveryDate> dateList, WheelView timeWheel, List<MobileTimedDeliveryPeriod> timeList) {
        MobileSelectedDelivery delivery = new MobileSelectedDelivery();
        int index = dateWheel.getCurrentItem();
        // Positions below list.size() pick a dateless method. For example, with 2 methods and 3
        // dates, position 1 is method 1 and position 3 is dateList[3 - 2] = dateList[1].
        if (index < list.size()) {
            MobileTimedDelivery method = list.get(index);
            delivery.setDeliveryMethodId(method.getId());
            delivery.setName(method.getName());
            delivery.setReceiverPeriod(-1);
        } else {
            MobileTimedDeliveryDate date = dateList.get(index - list.size());
            delivery.setDeliveryMethodId(timedDeliveryId);
            if (date.getDate() != null) {
                // The date is sent as yyyy-MM-dd text. When a date has none, only its description
                // is set.
                delivery.setReceiverDate(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date.getDate()));
            }
            delivery.setReceiverDateDesc(date.getDateDesc());
            int periodIndex = timeWheel.getCurrentItem();
            // A period index outside timeList, for example when timeList is empty, falls back to
            // -1, the same value used for "any time".
            delivery.setReceiverPeriod(periodIndex >= 0 && periodIndex < timeList.size()
                    ? timeList.get(periodIndex).getId() : -1);
        }
        return delivery;
    }

    static void save(MainActivity activity, List<MobileSelectedDelivery> deliveries, int what) {
        MobileDeliverySaveInputVo input = new MobileDeliverySaveInputVo();
        // The shared request fields are filled before the delivery list is attached.
        CartHelper.fillCommonParams(input);
        input.setDeliveryList(deliveries);
        activity.showProgress();
        // The reply is parsed with the checkout result type and reaches activity.handler as
        // message what.
        new ApiRequestTask("saveDelivery", activity.handler, what, new CheckoutResultTypeToken(activity).getType(),
                activity.gson.toJson(input)).execute();
    }
}
