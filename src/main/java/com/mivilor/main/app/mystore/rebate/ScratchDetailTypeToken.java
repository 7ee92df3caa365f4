/*
 * Subclasses Gson's TypeToken so that getType returns the full generic type
 * ResultVO<ScratchResultDetail>, which erasure would otherwise lose.
 */
package com.mivilor.main.app.mystore.rebate;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.scrape.vo.ScratchResultDetail;
import com.mivilor.main.core.net.bean.ResultVO;

final class ScratchDetailTypeToken extends
        TypeToken<ResultVO<ScratchResultDetail>> {
    final RebateDetailActivity activity;

    ScratchDetailTypeToken(RebateDetailActivity activity) {
        this.activity = activity;
    }
}
