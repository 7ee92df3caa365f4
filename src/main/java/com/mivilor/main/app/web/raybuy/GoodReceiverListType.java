/*
 * Gson TypeToken subclass that keeps the full nested generic type
 * ResultVO<MyyhdServiceListResult<MyyhdGoodReceiverVo>> available at runtime despite erasure, for
 * deserializing responses.
 */
package com.mivilor.main.app.web.raybuy;

import com.google.gson.reflect.TypeToken;
import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class GoodReceiverListType extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdGoodReceiverVo>>> {
}
