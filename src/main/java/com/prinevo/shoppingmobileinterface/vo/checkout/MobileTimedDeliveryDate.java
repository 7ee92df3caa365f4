/*
 * Pairs one delivery date and its display text with the periods offered on that date, in a
 * serializable bean.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MobileTimedDeliveryDate implements Serializable {

    private static final long serialVersionUID = -1053557071857078886L;
    /**
     * The Date is stored and returned by reference, so changing it after a set or get also changes
     * this object.
     */
    private Date date;
    private String dateDesc; // 日期显示
    /**
     * Has no access modifier, so classes in this package can reach the list directly without the
     * accessors.
     */
    List<MobileTimedDeliveryDatePeriod> deliveryPeriod = new ArrayList<MobileTimedDeliveryDatePeriod>(); // 时间段



    public Date getDate() {
        return date;
    }

    public String getDateDesc() {
        return dateDesc;
    }

    public List<MobileTimedDeliveryDatePeriod> getDeliveryPeriod() {
        return deliveryPeriod;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDateDesc(String dateDesc) {
        this.dateDesc = dateDesc;
    }

    public void setDeliveryPeriod(List<MobileTimedDeliveryDatePeriod> deliveryPeriod) {
        this.deliveryPeriod = deliveryPeriod;
    }


}
