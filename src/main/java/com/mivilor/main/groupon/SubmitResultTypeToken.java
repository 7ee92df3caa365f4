package com.mivilor.main.groupon;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.groupon.GrouponOrderSubmitResult;

/**
 * Carries the generic type GrouponOrderSubmitResult so the response can be parsed into it.
 */
final class SubmitResultTypeToken extends TypeToken<GrouponOrderSubmitResult> {

    final GrouponCheckOrderActivity activity;

    SubmitResultTypeToken(GrouponCheckOrderActivity activity) {
        super();
        this.activity = activity;
    }
}
