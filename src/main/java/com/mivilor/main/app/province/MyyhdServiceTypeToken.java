/*
 * Captures the nested generic type ResultVO<MyyhdServiceListResult<MyyhdGoodReceiverVo>> as a Gson
 * TypeToken, whose getType() keeps the full parameterization that a plain class literal loses; it
 * also stores the fragment.
 */
package com.mivilor.main.app.province;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.MyyhdGoodReceiverVo;
import com.mivilor.main.app.home.vo.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class MyyhdServiceTypeToken extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdGoodReceiverVo>>> {

    final ProvinceSwitchFragment fragment;

    MyyhdServiceTypeToken(final ProvinceSwitchFragment fragment) {
        this.fragment = fragment;
    }
}
