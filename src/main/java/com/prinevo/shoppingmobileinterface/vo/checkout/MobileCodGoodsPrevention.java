/*
 * Reports a failed goods check by sorting item strings into one list per category: commission,
 * flash, gift card, pre-sell, second, in-shop sending, supply sending and sensitive items, next to
 * a fixed message. Every list starts empty, and each has a getter that returns the live list and a
 * setter that replaces it. Callers can therefore either add to the default lists or swap in their
 * own.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MobileCodGoodsPrevention implements Serializable {

    private static final long serialVersionUID = -4780707413995532950L;

    private List<String> commissionItems = new ArrayList<String>();

    private List<String> flashItems = new ArrayList<String>();

    private List<String> giftCardItems = new ArrayList<String>();

    private List<String> preSellItems = new ArrayList<String>();

    private List<String> secondItems = new ArrayList<String>();

    /**
     * Same fixed goods check failure text as the bank transfer variant; it is final with no
     * setter.
     */
    private final String description = "商品检查不通过";

    private List<String> sendByInshopItems = new ArrayList<String>();

    private List<String> sendBySupplyItems = new ArrayList<String>();

    /**
     * Unlike in the bank transfer class, this list has a setter, so a caller may replace it, even
     * with null, and getSensitiveItems then returns whatever was stored.
     */
    private List<String> sensitiveItems = new ArrayList<String>();

    public List<String> getCommissionItems() {
        return commissionItems;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getFlashItems() {
        return flashItems;
    }

    public List<String> getGiftCardItems() {
        return giftCardItems;
    }

    public List<String> getPreSellItems() {
        return preSellItems;
    }

    public List<String> getSecondItems() {
        return secondItems;
    }

    public List<String> getSendByInshopItems() {
        return sendByInshopItems;
    }

    public List<String> getSendBySupplyItems() {
        return sendBySupplyItems;
    }

    public List<String> getSensitiveItems() {
        return sensitiveItems;
    }

    public void setCommissionItems(List<String> commissionItems) {
        this.commissionItems = commissionItems;
    }

    public void setFlashItems(List<String> flashItems) {
        this.flashItems = flashItems;
    }

    public void setGiftCardItems(List<String> giftCardItems) {
        this.giftCardItems = giftCardItems;
    }

    public void setPreSellItems(List<String> preSellItems) {
        this.preSellItems = preSellItems;
    }

    public void setSecondItems(List<String> secondItems) {
        this.secondItems = secondItems;
    }

    public void setSendByInshopItems(List<String> sendByInshopItems) {
        this.sendByInshopItems = sendByInshopItems;
    }

    public void setSendBySupplyItems(List<String> sendBySupplyItems) {
        this.sendBySupplyItems = sendBySupplyItems;
    }

    public void setSensitiveItems(List<String> sensitiveItems) {
        this.sensitiveItems = sensitiveItems;
    }

}
