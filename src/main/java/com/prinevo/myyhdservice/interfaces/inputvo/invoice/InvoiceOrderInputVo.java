package com.prinevo.myyhdservice.interfaces.inputvo.invoice;

import java.io.Serializable;

/**
 * Holds an order code and a doHeaderId. Either may be null, nothing checks them, and toString is
 * not overridden.
 */
public class InvoiceOrderInputVo implements Serializable  {

    private static final long serialVersionUID = -1231288764196460879L;

    private String orderCode;

    private Long doHeaderId;

    /**
     * @return the orderCode
     */
    public String getOrderCode() {
        return orderCode;
    }

    /**
     * @return the doHeaderId
     */
    public Long getDoHeaderId() {
        return doHeaderId;
    }

    /**
     * @param doHeaderId the doHeaderId to set
     */
    public void setDoHeaderId(Long doHeaderId) {
        this.doHeaderId = doHeaderId;
    }

    /**
     * @param orderCode the orderCode to set
     */
    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
