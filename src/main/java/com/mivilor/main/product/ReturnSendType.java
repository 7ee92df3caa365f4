package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnSendAndReasonVo;

/**
 * Gson type of the getReturnReasonAndType answer.
 */
final class ReturnSendType extends TypeToken<ResultVO<MyyhdReturnSendAndReasonVo>> {
}
