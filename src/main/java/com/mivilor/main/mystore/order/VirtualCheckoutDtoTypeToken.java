/*
 * Keeps MobileVirtualCheckoutDTO as a runtime Type for Gson, parsed bare without a ResultVO
 * wrapper, for GiftCardOrderConfirmActivity.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileVirtualCheckoutDTO;

final class VirtualCheckoutDtoTypeToken extends TypeToken<MobileVirtualCheckoutDTO> {
    final GiftCardOrderConfirmActivity activity;

    VirtualCheckoutDtoTypeToken(GiftCardOrderConfirmActivity activity) {
        this.activity = activity;
    }
}
