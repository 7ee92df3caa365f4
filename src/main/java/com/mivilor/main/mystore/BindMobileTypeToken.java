/*
 * Gson TypeToken subclass naming ResultVO<BindMobileResult> for the store page's mobile binding
 * reply.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.passport.BindMobileResult;
import com.mivilor.type.ResultVO;

final class BindMobileTypeToken extends TypeToken<ResultVO<BindMobileResult>> {
    final MyStore activity;

    BindMobileTypeToken(MyStore activity) {
        this.activity = activity;
    }
}
