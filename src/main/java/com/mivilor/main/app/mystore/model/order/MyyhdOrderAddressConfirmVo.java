/*
 * Serializable holder of three separate address-editing flags for an order, each with a plain
 * getter and setter. The class computes nothing, so whoever fills it decides what each flag means.
 */
package com.mivilor.main.app.mystore.model.order;

import java.io.Serializable;

/**
 * 订单地址确认信息Vo
 *
 */
public class MyyhdOrderAddressConfirmVo implements Serializable {

    private static final long serialVersionUID = -4364568435331958316L;

    /** 是否可修改地址 */
    private boolean addressEditable;
    /**
     * No code here links this flag to addressEditable or canEditAddress, and each of the three
     * stays false until its setter runs.
     */
    private boolean canEdit34Address;
    private boolean canEditAddress;


    public boolean isAddressEditable() {
        return addressEditable;
    }


    public boolean isCanEdit34Address() {
        return canEdit34Address;
    }


    public boolean isCanEditAddress() {
        return canEditAddress;
    }


    public void setAddressEditable(boolean addressEditable) {
        this.addressEditable = addressEditable;
    }

    public void setCanEdit34Address(boolean canEdit34Address) {
        this.canEdit34Address = canEdit34Address;
    }


    public void setCanEditAddress(boolean canEditAddress) {
        this.canEditAddress = canEditAddress;
    }

}
