package com.mivilor.main.mall;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.pay.BankVO;
import com.prinevo.mobile.vo.core.Page;

/**
 * Keeps the generic type Page<BankVO> for the reply's parser.
 */
final class BankListTypeToken extends TypeToken<Page<BankVO>> {

    final MallGrouponOrderActivity activity;

    BankListTypeToken(MallGrouponOrderActivity activity) {
        this.activity = activity;
    }
}
