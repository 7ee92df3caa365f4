/*
 * Gson type token capturing ResultVO<MyyhdServiceListResult<ConvenientPayVO>>, so the card-list
 * request can parse its generic response.
 */
package com.mivilor.main.app.mystore.mybankcard;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.vo.ConvenientPayVO;
import com.mivilor.main.app.mystore.vo.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class ConvenientPayListType extends TypeToken<ResultVO<MyyhdServiceListResult<ConvenientPayVO>>> {
    final MyBankActivity activity;

    ConvenientPayListType(MyBankActivity myBankActivity) {
        activity = myBankActivity;
    }
}
