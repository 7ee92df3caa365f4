package com.mivilor.main.app.groupon.oclock;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.oclock.vo.GrouponPaginationOut;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Lets Gson parse a page of the brand's groupon products in their result envelope.
 */
final class BrandProductPageTypeToken extends TypeToken<ResultVO<GrouponPaginationOut<GrouponMobileOut>>> {
    final OClockBrandBuyActivity activity;

    BrandProductPageTypeToken(final OClockBrandBuyActivity activity) {
        this.activity = activity;
    }
}
