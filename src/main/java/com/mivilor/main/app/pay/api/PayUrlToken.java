package com.mivilor.main.app.pay.api;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.model.MyyhdPayUrlVo;
import com.mivilor.main.app.pay.vo.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 支付链接
 */
final class PayUrlToken extends TypeToken<
        ResultVO<MyyhdServiceResult<MyyhdPayUrlVo>>> {
}
