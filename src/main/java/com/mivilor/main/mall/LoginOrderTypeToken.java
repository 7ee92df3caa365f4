package com.mivilor.main.mall;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.groupon.GrouponOrderVO;

/**
 * Keeps the generic type GrouponOrderVO for the reply's parser.
 */
final class LoginOrderTypeToken extends TypeToken<GrouponOrderVO> {

    final MallGrouponOrderActivity activity;

    LoginOrderTypeToken(MallGrouponOrderActivity activity) {
        this.activity = activity;
    }
}
