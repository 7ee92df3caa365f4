/*
 * Extends MobileDelivery with a list of delivery dates and a separate list of time periods, both
 * starting empty.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.util.ArrayList;
import java.util.List;

public class MobileTimedDelivery extends MobileDelivery {

    private static final long serialVersionUID = -406383271531452115L;
    private List<MobileTimedDeliveryDate> deliveryDate = new ArrayList<MobileTimedDeliveryDate>(); // 日期
    private List<MobileTimedDeliveryPeriod> deliveryPeriod = new ArrayList<MobileTimedDeliveryPeriod>(); // 时间段



    public List<MobileTimedDeliveryDate> getDeliveryDate() {
        return deliveryDate;
    }
    public List<MobileTimedDeliveryPeriod> getDeliveryPeriod() {
        return deliveryPeriod;
    }

    /**
     * Replaces the list reference instead of copying it, so the caller's list becomes shared
     * state. Passing null makes the getter return null.
     */
    public void setDeliveryDate(List<MobileTimedDeliveryDate> deliveryDate) {
        this.deliveryDate = deliveryDate;
    }
    public void setDeliveryPeriod(List<MobileTimedDeliveryPeriod> deliveryPeriod) {
        this.deliveryPeriod = deliveryPeriod;
    }




}
