/*
 * Keeps the type ResultVO<MyyhdReturnHeaderVo> at run time for Gson parsing. The owner field is
 * stored and not read here.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnHeaderVo;

/**
 * Gson type of the getReturnDetail answer.
 */
final class ReturnHeaderResultType extends TypeToken<ResultVO<MyyhdReturnHeaderVo>> {
    final ProductReturnProgress owner;

    ReturnHeaderResultType(ProductReturnProgress owner) {
        this.owner = owner;
    }
}
