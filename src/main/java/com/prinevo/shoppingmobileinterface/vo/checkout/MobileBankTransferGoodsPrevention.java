/*
 * Reports a failed goods check for bank transfer by sorting item strings into commission, flash,
 * pre-sell, second and sensitive lists under a fixed message. Every list starts empty, and the
 * getters return the live lists.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MobileBankTransferGoodsPrevention implements Serializable {

    private static final long serialVersionUID = -6120494659493251484L;

    /**
     * Fixed failure message saying the goods check failed; it is final with no setter, so every
     * instance carries the same text.
     */
    private final String description = "商品检查不通过";

    private List<String> commissionItems = new ArrayList<String>();

    private List<String> flashItems = new ArrayList<String>();

    private List<String> preSellItems = new ArrayList<String>();

    private List<String> secondItems = new ArrayList<String>();

    private final List<String> sensitiveItems = new ArrayList<String>();

    public List<String> getCommissionItems() {
        return commissionItems;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getFlashItems() {
        return flashItems;
    }

    public List<String> getPreSellItems() {
        return preSellItems;
    }

    public List<String> getSecondItems() {
        return secondItems;
    }

    /**
     * The sensitiveItems list is final and has no setter, so callers fill it by adding to the list
     * this getter returns.
     */
    public List<String> getSensitiveItems() {
        return sensitiveItems;
    }

    public void setCommissionItems(List<String> commissionItems) {
        this.commissionItems = commissionItems;
    }

    public void setFlashItems(List<String> flashItems) {
        this.flashItems = flashItems;
    }

    public void setPreSellItems(List<String> preSellItems) {
        this.preSellItems = preSellItems;
    }

    public void setSecondItems(List<String> secondItems) {
        this.secondItems = secondItems;
    }

}
