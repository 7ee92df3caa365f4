/*
 * Keeps ResultVO<MobileVirtualCheckoutDTO> as a runtime Type for Gson, for a wrapped answer on
 * GiftCardOrderConfirmActivity, unlike the bare VirtualCheckoutDtoTypeToken.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileVirtualCheckoutDTO;

final class VirtualCheckoutSubmitTypeToken extends TypeToken<ResultVO<MobileVirtualCheckoutDTO>> {
    final GiftCardOrderConfirmActivity activity;

    VirtualCheckoutSubmitTypeToken(GiftCardOrderConfirmActivity activity) {
        this.activity = activity;
    }
}
