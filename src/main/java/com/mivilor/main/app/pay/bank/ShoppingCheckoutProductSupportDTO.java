package com.mivilor.main.app.pay.bank;

import java.io.Serializable;

/**
 * A product that a payment method does not take, as the checkout error's data lists it.
 */
public class ShoppingCheckoutProductSupportDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
