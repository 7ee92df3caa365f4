package com.mivilor.main.groupon;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.order.SavePayByAccountResult;

/**
 * Carries the generic type SavePayByAccountResult so the response can be parsed into it.
 */
final class PayByAccountResultTypeToken extends TypeToken<SavePayByAccountResult> {

    final GrouponCheckOrderActivity activity;

    PayByAccountResultTypeToken(GrouponCheckOrderActivity activity) {
        super();
        this.activity = activity;
    }
}
