/*
 * Groups delivery periods under an int id and a start time string, so the group carries the start
 * time while its periods carry end times and fees.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MobileDeliveryPeriodGroup implements Serializable {
    private static final long serialVersionUID = -6726971161386415601L;

    /**
     * Starts empty; the getter returns the live list and setDeliveryPeriods replaces it outright.
     */
    private List<MobileDeliveryPeriod> deliveryPeriods = new ArrayList<MobileDeliveryPeriod>();

    private int id;

    private String startTime;

    public List<MobileDeliveryPeriod> getDeliveryPeriods() {
        return deliveryPeriods;
    }

    public int getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setDeliveryPeriods(List<MobileDeliveryPeriod> deliveryPeriods) {
        this.deliveryPeriods = deliveryPeriods;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

}
