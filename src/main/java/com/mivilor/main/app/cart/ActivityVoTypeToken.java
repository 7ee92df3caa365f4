/*
 * Captures ResultVO<ActivityVo> as a full generic type for Gson; subclassing TypeToken keeps the
 * type argument that erasure would drop.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.ActivityVo;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 活动数据类型
 */
final class ActivityVoTypeToken extends TypeToken<ResultVO<ActivityVo>> {
    final CartFragment fragment;

    ActivityVoTypeToken(CartFragment fragment) {
        this.fragment = fragment;
    }
}
