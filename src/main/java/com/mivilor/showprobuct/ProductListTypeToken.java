/*
 * Captures the full generic type of a result that wraps a list of bought products, so Gson can
 * deserialize it; subclassing keeps the type arguments readable at runtime.
 */
package com.mivilor.showprobuct;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.bought.MyyhdBoughtProductVo;

final class ProductListTypeToken extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdBoughtProductVo>>> {
    final ProductListChooseActivity activity;
    
    ProductListTypeToken(ProductListChooseActivity activity)
    {
        this.activity = activity;
    }
}
