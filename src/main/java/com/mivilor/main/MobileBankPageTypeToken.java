/*
 * Gson type token for Page<BankVO>; getType() gives the generic type, and the instance keeps the
 * ChooseBankForMobileActivity that creates it.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.pay.BankVO;

final class MobileBankPageTypeToken extends TypeToken<Page<BankVO>> {
    final ChooseBankForMobileActivity activity;

    MobileBankPageTypeToken(ChooseBankForMobileActivity chooseBankForMobileActivity) {
        super();
        this.activity = chooseBankForMobileActivity;
    }
}
