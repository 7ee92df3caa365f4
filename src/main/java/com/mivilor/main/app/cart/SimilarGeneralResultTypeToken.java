/*
 * Captures ResultVO<PmsFieldGeneralResult> as a TypeToken subclass, so the parameterized type can
 * be handed to Gson despite Java type erasure.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.PmsFieldGeneralResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class SimilarGeneralResultTypeToken extends TypeToken<ResultVO<PmsFieldGeneralResult>> {
    final CartSimilarActivity activity;

    SimilarGeneralResultTypeToken(CartSimilarActivity cartSimilarActivity) {
        this.activity = cartSimilarActivity;
    }
}
