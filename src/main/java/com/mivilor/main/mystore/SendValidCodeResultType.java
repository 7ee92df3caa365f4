/*
 * Gson type token for ResultVO<SendValidCodeForPhoneRegisterResult>, so the wrapped data parses
 * into that class instead of a generic map.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.user.SendValidCodeForPhoneRegisterResult;

final class SendValidCodeResultType extends TypeToken<ResultVO<SendValidCodeForPhoneRegisterResult>> {
    final SendVerifyCodeRegistActivity activity;

    SendValidCodeResultType(SendVerifyCodeRegistActivity activity) {
        this.activity = activity;
    }
}
