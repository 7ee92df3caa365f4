/*
 * Extends TypeToken so Gson sees the full generic reply type. The constructor also stores the
 * given fragment.
 */
package com.mivilor.main.app.virtualbz.mobilecharge.fragment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.app.virtualbz.mobilecharge.common.ChargeFlowVo;

/**
 * Gson type token for a ResultVO of ChargeFlowVo.
 */
final class BrandResultTypeToken extends TypeToken<ResultVO<ChargeFlowVo>> {
    final ChargeFlowFragment fragment;

    BrandResultTypeToken(ChargeFlowFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
