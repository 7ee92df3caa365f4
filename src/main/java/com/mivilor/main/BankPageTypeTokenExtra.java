/*
 * A third Page<BankVO> Gson type token for ChooseBankActivity; its getType() yields the same type
 * as the other two.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.pay.BankVO;

final class BankPageTypeTokenExtra extends TypeToken<Page<BankVO>> {
    final ChooseBankActivity activity;

    BankPageTypeTokenExtra(ChooseBankActivity chooseBankActivity) {
        super();
        this.activity = chooseBankActivity;
    }
}
