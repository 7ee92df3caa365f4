/*
 * Wraps a receiver address for a selectable list: it is itself a MyyhdGoodReceiverVo, also keeps a
 * separate one in customAddress, and adds a selected flag.
 */
package com.mivilor.main.app.mystore.vo;

import com.mivilor.main.app.mystore.model.order.MyyhdGoodReceiverVo;

public class OrderAddressVo extends MyyhdGoodReceiverVo {

    private static final long serialVersionUID = 443137618228570860L;

    private MyyhdGoodReceiverVo customAddress;

    /**
     * 是否被选中
     */
    private boolean selected;

    /**
     * Sets only customAddress; the inherited fields are not copied from it and keep their defaults
     * from the superclass constructor.
     */
    public OrderAddressVo(MyyhdGoodReceiverVo customAddress) {
        this.customAddress = customAddress;
    }

    public MyyhdGoodReceiverVo getCustomAddress() {
        return customAddress;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCustomAddress(MyyhdGoodReceiverVo customAddress) {
        this.customAddress = customAddress;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
