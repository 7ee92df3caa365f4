/*
 * Extends MobileDelivery with a list of delivery dates and a list of period groups. Both start as
 * empty lists, so the getters return non-null values until a setter replaces them.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.util.ArrayList;
import java.util.List;

public class MobileTimedDelivery2 extends MobileDelivery {

    private static final long serialVersionUID = -406383271531452115L;
    private List<MobileDeliveryDate> deliveryDate = new ArrayList<MobileDeliveryDate>(); // 日期
    private List<MobileDeliveryPeriodGroup> deliveryPeriodGroup = new ArrayList<MobileDeliveryPeriodGroup>(); // 时间分组



    public List<MobileDeliveryDate> getDeliveryDate() {
        return deliveryDate;
    }

    public List<MobileDeliveryPeriodGroup> getDeliveryPeriodGroup() {
        return deliveryPeriodGroup;
    }

    public void setDeliveryDate(List<MobileDeliveryDate> deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to that list show through
     * this object.
     */
    public void setDeliveryPeriodGroup(List<MobileDeliveryPeriodGroup> deliveryPeriodGroup) {
        this.deliveryPeriodGroup = deliveryPeriodGroup;
    }

}
