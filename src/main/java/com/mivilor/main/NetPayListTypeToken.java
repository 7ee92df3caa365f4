/*
 * Gson type token for a List of MobilePaymentNetPay, letting Gson build typed list elements; it
 * keeps the ChooseBankForOrderConfirmActivity that creates it.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePaymentNetPay;

import java.util.List;

final class NetPayListTypeToken extends TypeToken<List<MobilePaymentNetPay>> {
    final ChooseBankForOrderConfirmActivity activity;

    NetPayListTypeToken(ChooseBankForOrderConfirmActivity chooseBankForOrderConfirmActivity) {
        super();
        this.activity = chooseBankForOrderConfirmActivity;
    }
}
