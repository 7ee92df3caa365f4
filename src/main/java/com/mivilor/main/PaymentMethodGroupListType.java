/*
 * Gson type token for a List of MobilePaymentMethodGroup, holding a reference to
 * ChooseBankForGiftOrderConfirmActivity.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePaymentMethodGroup;

import java.util.List;

final class PaymentMethodGroupListType extends TypeToken<List<MobilePaymentMethodGroup>> {
    final ChooseBankForGiftOrderConfirmActivity activity;

    PaymentMethodGroupListType(ChooseBankForGiftOrderConfirmActivity activity) {
        this.activity = activity;
    }
}
