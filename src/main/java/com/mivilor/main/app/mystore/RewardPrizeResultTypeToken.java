/*
 * Gson type token for a ResultVO wrapping RewardPrizeResultDO, so parsing yields that exact nested
 * type; it holds the store fragment.
 */
package com.mivilor.main.app.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.vo.RewardPrizeResultDO;
import com.mivilor.main.core.net.bean.ResultVO;

final class RewardPrizeResultTypeToken extends TypeToken<ResultVO<RewardPrizeResultDO>> {
    final com.mivilor.main.app.mystore.MyStoreFragment fragment;

    RewardPrizeResultTypeToken(com.mivilor.main.app.mystore.MyStoreFragment fragment) {
        this.fragment = fragment;
    }
}
