/*
 * Gson type token for MobileSelectedPayment, keeping the ChooseBankForOrderConfirmActivity that
 * creates it; getType() gives the type Gson needs for parsing.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileSelectedPayment;

final class SelectedPaymentTypeToken extends TypeToken<MobileSelectedPayment> {
    final ChooseBankForOrderConfirmActivity activity;

    SelectedPaymentTypeToken(ChooseBankForOrderConfirmActivity chooseBankForOrderConfirmActivity) {
        super();
        this.activity = chooseBankForOrderConfirmActivity;
    }
}
