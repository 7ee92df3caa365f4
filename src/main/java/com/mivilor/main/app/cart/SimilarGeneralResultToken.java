/*
 * Subclassing TypeToken keeps the full generic type ResultVO<PmsFieldGeneralResult> at runtime,
 * which Gson needs to deserialize this nested generic response.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.PmsFieldGeneralResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class SimilarGeneralResultToken extends TypeToken<ResultVO<PmsFieldGeneralResult>> {
    final CartSimilarActivity activity;

    SimilarGeneralResultToken(CartSimilarActivity cartSimilarActivity) {
        this.activity = cartSimilarActivity;
    }
}
