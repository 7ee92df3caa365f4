package com.mivilor.main.app.web.raybuy;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.web.vo.MyyhdGoodReceiverVo;
import com.mivilor.main.app.web.vo.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Gson type token for the receiver list reply, handled as code 777.
 */
final class ReceiverListType extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdGoodReceiverVo>>> {
}
