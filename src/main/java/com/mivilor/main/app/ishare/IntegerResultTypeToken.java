/*
 * Fixes the generic type ResultVO<Integer> through Gson's TypeToken so a response parses with an
 * Integer payload.
 */
package com.mivilor.main.app.ishare;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class IntegerResultTypeToken extends TypeToken<ResultVO<Integer>>{
    final IshareActivity activity;

    IntegerResultTypeToken(IshareActivity activity)
    {
        super();
        this.activity = activity;
    }
}
