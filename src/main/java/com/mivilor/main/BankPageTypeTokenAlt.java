/*
 * Another Gson type token for Page<BankVO>, the same type as BankPageTypeToken, holding the
 * ChooseBankActivity that creates it.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.pay.BankVO;

final class BankPageTypeTokenAlt extends TypeToken<Page<BankVO>> {
    final ChooseBankActivity activity;

    BankPageTypeTokenAlt(ChooseBankActivity chooseBankActivity) {
        super();
        this.activity = chooseBankActivity;
    }
}
