/*
 * Subclasses Gson's TypeToken to capture SendValidCodeForPhoneRegisterResult as a runtime type for
 * deserializing the verify-code send result.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.user.SendValidCodeForPhoneRegisterResult;

final class SendValidCodeTypeToken extends TypeToken<SendValidCodeForPhoneRegisterResult> {
    final SendVerifyCodeRegistActivity activity;
    SendValidCodeTypeToken(SendVerifyCodeRegistActivity registActivity) {
        super();
        activity = registActivity;
    }
}
