/*
 * Declares nothing but its own serialVersionUID, so every field, every accessor and the meaning of
 * T come straight from MobileCheckoutResult.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import com.prinevo.shoppingmobileinterface.vo.checkout.MobileCheckoutResult;

/**
 * 结算的错误：错误码、提示和附带的数据（无法配送的商品等），即服务端的 MobileCheckoutResult
 */
public class ShoppingCheckoutResult<T> extends MobileCheckoutResult<T> {

    private static final long serialVersionUID = 1L;
}
