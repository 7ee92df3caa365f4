/*
 * Gson type token for ResultVO<SendValidCodeForPhoneRegisterResult>, keeping the wrapped data
 * typed as that class when UserRegist parses a reply.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.user.SendValidCodeForPhoneRegisterResult;

final class UserRegistSendCodeType extends TypeToken<ResultVO<SendValidCodeForPhoneRegisterResult>> {
    final UserRegist activity;

    UserRegistSendCodeType(UserRegist activity) {
        this.activity = activity;
    }
}
