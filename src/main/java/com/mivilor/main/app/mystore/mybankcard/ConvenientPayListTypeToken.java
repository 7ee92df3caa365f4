/*
 * Subclassing TypeToken keeps the full type ResultVO<MyyhdServiceListResult<ConvenientPayVO>> at
 * runtime, so Gson can parse the card list response despite generic erasure.
 */
package com.mivilor.main.app.mystore.mybankcard;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.vo.ConvenientPayVO;
import com.mivilor.main.app.mystore.vo.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class  ConvenientPayListTypeToken extends TypeToken<ResultVO<MyyhdServiceListResult<ConvenientPayVO>>> {
    final MyBankActivity activity;

    ConvenientPayListTypeToken(MyBankActivity activity) {

        this.activity = activity;
    }
}
