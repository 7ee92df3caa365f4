package com.mivilor.type;

import java.io.Serializable;

/**
 * The phone top-up order the server creates: its id and its code.
 */
public class MobileOrder implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private String orderCode;

    public Long getOrderId() {
        return orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }
}
