/*
 * Marks one period id as usable or not for a date. An unset object has id 0 and counts as enabled,
 * since disabled defaults to false.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;

public class MobileTimedDeliveryDatePeriod implements Serializable {


    private static final long serialVersionUID = -5681221054411834609L;

    private int id; // 时间段ID

    private boolean disabled;

    public boolean getDisabled() {
        return disabled;
    }

    public int getId() {
        return id;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setId(int id) {
        this.id = id;
    }

}
