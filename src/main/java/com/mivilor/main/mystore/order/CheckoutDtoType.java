/*
 * Captures MobileCheckoutDTO as a Gson type, so a bare checkout answer can be parsed from
 * MainActivity.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.MainActivity;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

final class CheckoutDtoType extends TypeToken<MobileCheckoutDTO> {
    final MainActivity activity;

    CheckoutDtoType(MainActivity activity) {
        this.activity = activity;
    }
}
