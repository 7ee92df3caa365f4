/*
 * Marks periods within one period group as disabled, pairing the group id with a list of period
 * ids and a flag that defaults to false.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MobileDeliveryPeriodDisabled implements Serializable {
    private static final long serialVersionUID = -1932831422693833628L;

    private boolean disabled = false;

    private int periodGroupId;

    /**
     * Holds boxed Integer period ids and starts empty; the getter returns the live list, so ids
     * can be added in place.
     */
    private List<Integer> periodIdList = new ArrayList<Integer>();

    public int getPeriodGroupId() {
        return periodGroupId;
    }

    public List<Integer> getPeriodIdList() {
        return periodIdList;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setPeriodGroupId(int periodGroupId) {
        this.periodGroupId = periodGroupId;
    }

    public void setPeriodIdList(List<Integer> periodIdList) {
        this.periodIdList = periodIdList;
    }

}
