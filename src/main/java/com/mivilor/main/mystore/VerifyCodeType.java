/*
 * Gson type token for ResultVO<VerifyCodeVO>, letting UserLand read the wrapped data as a
 * VerifyCodeVO.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.passport.VerifyCodeVO;
import com.mivilor.type.ResultVO;

final class VerifyCodeType extends TypeToken<ResultVO<VerifyCodeVO>> {
    final UserLand activity;

    VerifyCodeType(UserLand activity) {
        this.activity = activity;
    }
}
