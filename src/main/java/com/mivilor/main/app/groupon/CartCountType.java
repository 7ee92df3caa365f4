package com.mivilor.main.app.groupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Lets Gson parse the cart count answer (its resultData map) in its result envelope.
 */
final class CartCountType extends TypeToken<ResultVO<CountCartVO>> {
    final GrouponHomeActivity activity;

    CartCountType(final GrouponHomeActivity activity) {
        this.activity = activity;
    }
}
