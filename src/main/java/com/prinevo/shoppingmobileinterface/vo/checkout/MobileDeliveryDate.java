/*
 * Describes one candidate delivery date: the date, its description text, a whole-day disabled flag
 * and a list of period groups that carry their own disabled state.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MobileDeliveryDate implements Serializable {
    private static final long serialVersionUID = -1053557071857078886L;

    private Date date;

    private String dateDesc;

    /**
     * Starts empty; each MobileDeliveryPeriodDisabled entry names a period group and the period
     * ids inside it, with its own flag.
     */
    private List<MobileDeliveryPeriodDisabled> disabledPeriods = new ArrayList<MobileDeliveryPeriodDisabled>();

    /**
     * Defaults to false, and it is read through getDisabled rather than isDisabled.
     */
    private boolean disabled = false;

    public Date getDate() {
        return date;
    }

    public String getDateDesc() {
        return dateDesc;
    }

    public boolean getDisabled() {
        return disabled;
    }

    public List<MobileDeliveryPeriodDisabled> getDisabledPeriods() {
        return disabledPeriods;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDateDesc(String dateDesc) {
        this.dateDesc = dateDesc;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setDisabledPeriods(List<MobileDeliveryPeriodDisabled> disabledPeriods) {
        this.disabledPeriods = disabledPeriods;
    }

}
