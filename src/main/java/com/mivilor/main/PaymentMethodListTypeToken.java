/*
 * Gson type token for a List of PaymentMethodVO, holding a reference to the ChooseBankActivity
 * that creates it.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.pay.PaymentMethodVO;

import java.util.List;

final class PaymentMethodListTypeToken extends TypeToken<List<PaymentMethodVO>> {
    final ChooseBankActivity activity;

    PaymentMethodListTypeToken(ChooseBankActivity chooseBankActivity) {
        super();
        this.activity = chooseBankActivity;
    }
}
