/*
 * Gives Gson the parameterized type ResultVO<MyyhdSessionUserVo>; TypeToken reads it from this
 * subclass's generic superclass, which a plain erased Class object could not carry.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.myuser.MyyhdSessionUserVo;

/**
 * Gson type of the getMyPrinevoSessionUser answer.
 */
final class SessionUserResultType extends TypeToken<ResultVO<MyyhdSessionUserVo>> {
    final ProductSummaryActivity activity;

    SessionUserResultType(ProductSummaryActivity activity) {
        this.activity = activity;
    }
}
