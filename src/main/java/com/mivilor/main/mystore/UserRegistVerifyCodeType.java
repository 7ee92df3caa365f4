/*
 * Gson type token for ResultVO<VerifyCodeVO>, so the wrapped data parses into a VerifyCodeVO for
 * UserRegist.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.passport.VerifyCodeVO;
import com.mivilor.type.ResultVO;

final class UserRegistVerifyCodeType extends TypeToken<ResultVO<VerifyCodeVO>> {
    final UserRegist activity;

    UserRegistVerifyCodeType(UserRegist activity) {
        this.activity = activity;
    }
}
