/*
 * Gson type token for a ResultVO wrapping a MyyhdServiceListResult of MyyhdGoodReceiverVo.
 * Subclassing keeps the nested generic arguments, which erasure would drop, available for
 * deserialization.
 */
package com.mivilor.main.app.nativecms.o2o.api;

import com.google.gson.reflect.TypeToken;
import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo;
import com.mivilor.main.app.nativecms.o2o.vo.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo;

final class GoodReceiverListType extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdGoodReceiverVo>>> {
}
