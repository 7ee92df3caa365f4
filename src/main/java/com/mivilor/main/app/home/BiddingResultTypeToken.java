/*
 * Captures ResultVO<BiddingProductResult> in a Gson TypeToken subclass, so a bidding response can
 * be parsed into that parameterized type.
 */
package com.mivilor.main.app.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.BiddingProductResult;
import com.mivilor.main.core.net.bean.ResultVO;

class BiddingResultTypeToken extends TypeToken<ResultVO<BiddingProductResult>> {
    final CmsHomeFragment fragment;

    BiddingResultTypeToken(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }
}
