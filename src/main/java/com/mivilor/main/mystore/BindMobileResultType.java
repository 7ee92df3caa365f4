/*
 * Gson TypeToken subclass naming BindMobileResult, with no ResultVO wrapper, for the verify code
 * reply.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.user.BindMobileResult;

final class BindMobileResultType extends TypeToken<BindMobileResult> {
    final SendVerifyCodeActivity activity;

    BindMobileResultType(SendVerifyCodeActivity activity) {
        this.activity = activity;
    }
}
