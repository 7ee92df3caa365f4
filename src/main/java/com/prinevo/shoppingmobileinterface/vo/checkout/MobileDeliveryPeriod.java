/*
 * Describes one delivery time period by an int id, a fee and an end time, with the fee and the
 * time both held as strings.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;

public class MobileDeliveryPeriod implements Serializable {
    private static final long serialVersionUID = -258268252345456135L;

    private String endTime;

    private String fee;

    private int id;

    public MobileDeliveryPeriod() {
        super();
    }

    /**
     * Sets all three fields at once, whereas the no-argument constructor leaves id at 0 and fee
     * and endTime null.
     */
    public MobileDeliveryPeriod(int id, String fee, String endTime) {
        this.id = id;
        this.fee = fee;
        this.endTime = endTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFee() {
        return fee;
    }

    public int getId() {
        return id;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setId(int id) {
        this.id = id;
    }

}
