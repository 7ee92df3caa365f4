/*
 * Captures Page<BankVO> as a Gson type token, keeping a reference to the ChooseBankActivity that
 * creates it.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.pay.BankVO;

final class BankPageTypeToken extends TypeToken<Page<BankVO>> {
    final ChooseBankActivity activity;

    BankPageTypeToken(ChooseBankActivity chooseBankActivity) {
        super();
        this.activity = chooseBankActivity;
    }
}
