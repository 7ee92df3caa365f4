/*
 * Keeps the generic type ResultVO<List<MyyhdReturnHeaderVo>> for Gson parsing of the return list.
 * The owner reference is not read.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnHeaderVo;
import java.util.List;

/**
 * Gson type of the queryReturnProgressListBySo answer.
 */
final class ReturnHeaderListType extends TypeToken<ResultVO<List<MyyhdReturnHeaderVo>>> {
    final ProductReturnProgressList owner;

    ReturnHeaderListType(ProductReturnProgressList owner) {
        this.owner = owner;
    }
}
