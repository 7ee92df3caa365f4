/*
 * Mutable serializable holder for an invoice's recipient: five string fields that start as null
 * and are filled one by one through setters, which store each value exactly as given, with no
 * trimming, format check or null check.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;

/**
 * 发票收件人
 */
public class ShoppingInvoiceReceiver implements Serializable {

    private static final long serialVersionUID = 1L;

    private String receiverName;

    private String receiverAddress;

    private String receiverPhone;

    /**
     * Kept separate from receiverPhone; the two are independent strings, and nothing here copies
     * one into the other when only one is set.
     */
    private String receiverMobile;

    private String receiverPostCode;

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public void setReceiverPostCode(String receiverPostCode) {
        this.receiverPostCode = receiverPostCode;
    }
}
