/*
 * Extends TypeToken so Gson resolves the generic reply type. It also stores the ChargeFlowFragment
 * passed to its constructor.
 */
package com.mivilor.main.app.virtualbz.mobilecharge.fragment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.app.virtualbz.mobilecharge.MobileInfo;

/**
 * Gson type token for a ResultVO of MobileInfo.
 */
final class PullRefreshListener extends TypeToken<ResultVO<MobileInfo>> {
    final ChargeFlowFragment fragment;

    PullRefreshListener(ChargeFlowFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
