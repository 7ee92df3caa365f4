/*
 * Gson type token capturing ResultVO<MyyhdServiceResult<Boolean>>, so the unbind request can parse
 * its generic response into a boolean result.
 */
package com.mivilor.main.app.mystore.mybankcard;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class UnsignResultType extends TypeToken<ResultVO<MyyhdServiceResult<Boolean>>> {
    final MyBankActivity activity;

    UnsignResultType(MyBankActivity myBankActivity) {
        activity = myBankActivity;
    }
}
