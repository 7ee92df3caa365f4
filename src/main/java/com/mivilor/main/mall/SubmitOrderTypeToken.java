package com.mivilor.main.mall;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.groupon.GrouponOrderSubmitResult;

/**
 * Keeps the generic type GrouponOrderSubmitResult for the reply's parser.
 */
final class SubmitOrderTypeToken extends TypeToken<GrouponOrderSubmitResult> {

    final MallGrouponOrderActivity activity;

    SubmitOrderTypeToken(MallGrouponOrderActivity activity) {
        this.activity = activity;
    }
}
