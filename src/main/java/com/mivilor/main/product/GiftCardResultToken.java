/*
 * Subclassing TypeToken fixes the generic type, ResultVO wrapping MobileVirtualCheckoutDTO, so
 * Gson can deserialize the checkout payload despite type erasure.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileVirtualCheckoutDTO;

/**
 * Gson type of the checkoutVirtualOrder answer.
 */
final class GiftCardResultToken extends TypeToken<ResultVO<MobileVirtualCheckoutDTO>> {
    final ProductDetailCartFragment fragment;

    GiftCardResultToken(ProductDetailCartFragment fragment) {
        this.fragment = fragment;
    }
}
