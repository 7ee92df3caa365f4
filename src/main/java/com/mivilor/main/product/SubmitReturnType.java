package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdSubmitReturnVo;

/**
 * Gson type of the applyReturnGood answer.
 */
final class SubmitReturnType extends TypeToken<ResultVO<MyyhdSubmitReturnVo>> {
}
