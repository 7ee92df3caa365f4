/*
 * Reports a failed order amount check for the self-operated part of an order, listing the affected
 * items as strings under a fixed message.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MobileCodAmountPrevention implements Serializable {

    private static final long serialVersionUID = 4079457976598940824L;

    private final String description = "一号店自营部分的订单金额检查不通过";

    /**
     * Starts empty; the getter returns the live list and the setter replaces it.
     */
    private List<String> prinevoItems = new ArrayList<String>();

    public String getDescription() {
        return description;
    }

    public List<String> getPrinevoItems() {
        return prinevoItems;
    }

    public void setPrinevoItems(List<String> prinevoItems) {
        this.prinevoItems = prinevoItems;
    }

}
