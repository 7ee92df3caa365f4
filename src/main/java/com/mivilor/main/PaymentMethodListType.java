/*
 * Gson type token for a List of PaymentMethodVO, holding a reference to ChooseBankActivity.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.pay.PaymentMethodVO;

import java.util.List;

final class PaymentMethodListType extends TypeToken<List<PaymentMethodVO>> {
    final ChooseBankActivity activity;

    PaymentMethodListType(ChooseBankActivity activity) {
        this.activity = activity;
    }
}
