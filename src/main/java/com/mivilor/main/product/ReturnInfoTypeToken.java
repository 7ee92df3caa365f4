/*
 * Keeps the generic type ResultVO<List<MyyhdReturnSoItemVo>> for Gson parsing of the items. The
 * owner reference is not read.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnSoItemVo;
import java.util.List;

/**
 * Gson type of the queryProductReturnInfo answer.
 */
final class ReturnInfoTypeToken extends TypeToken<ResultVO<List<MyyhdReturnSoItemVo>>> {
    final ProductReturnGoods owner;

    ReturnInfoTypeToken(ProductReturnGoods owner) {
        this.owner = owner;
    }
}
