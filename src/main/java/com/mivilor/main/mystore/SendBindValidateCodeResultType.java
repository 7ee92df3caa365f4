/*
 * Gson type token for a bare SendBindValidateCodeResult, parsed directly with no ResultVO wrapper
 * around it.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.user.SendBindValidateCodeResult;

final class SendBindValidateCodeResultType extends TypeToken<SendBindValidateCodeResult> {
    final SendVerifyCodeActivity activity;

    SendBindValidateCodeResultType(SendVerifyCodeActivity activity) {
        this.activity = activity;
    }
}
