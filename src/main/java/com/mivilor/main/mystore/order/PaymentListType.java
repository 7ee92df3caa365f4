/*
 * A Gson type token that lets CommunityOrderActivity parse checkout JSON into a MobileCheckoutDTO.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

final class PaymentListType extends TypeToken<MobileCheckoutDTO> {
    final CommunityOrderActivity activity;

    PaymentListType(CommunityOrderActivity activity) {
        this.activity = activity;
    }
}
