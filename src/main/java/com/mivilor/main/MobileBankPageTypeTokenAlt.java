/*
 * Second Page<BankVO> Gson type token for ChooseBankForMobileActivity; it describes the same type
 * as MobileBankPageTypeToken and holds the same kind of reference.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.pay.BankVO;

final class MobileBankPageTypeTokenAlt extends TypeToken<Page<BankVO>> {
    final ChooseBankForMobileActivity activity;

    MobileBankPageTypeTokenAlt(ChooseBankForMobileActivity chooseBankForMobileActivity) {
        super();
        this.activity = chooseBankForMobileActivity;
    }
}
