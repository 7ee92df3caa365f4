/*
 * Subclassing TypeToken keeps ResultVO<MyyhdServiceResult<Boolean>> at runtime, so Gson can parse
 * the unbind response with its nested generic types.
 */
package com.mivilor.main.app.mystore.mybankcard;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class  UnbindResultTypeToken extends TypeToken<ResultVO<MyyhdServiceResult<Boolean>>> {
    final MyBankActivity activity;

    UnbindResultTypeToken(MyBankActivity activity) {

        this.activity = activity;
    }
}
