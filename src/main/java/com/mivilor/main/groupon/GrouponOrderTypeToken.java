package com.mivilor.main.groupon;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.groupon.GrouponOrderVO;

/**
 * Carries the generic type GrouponOrderVO so the response can be parsed into it.
 */
final class GrouponOrderTypeToken extends TypeToken<GrouponOrderVO> {

    final GrouponCheckOrderActivity activity;

    GrouponOrderTypeToken(GrouponCheckOrderActivity activity) {
        super();
        this.activity = activity;
    }
}
