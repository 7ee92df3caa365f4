/*
 * Serializable holder of a payment method's id and name; it declares getters only, so no code in
 * this class ever assigns either field.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;

/**
 * 一种支付方式
 */
public class ShoppingPaymentMethod implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
