package com.mivilor.main.app.pay.api;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.MyyhdServiceListResult;
import com.mivilor.main.app.pay.vo.output.mystore.MyyhdOnlinePaymentVo;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 在线银行列表
 */
final class OnlinePaymentListToken  extends TypeToken<
        ResultVO<MyyhdServiceListResult<MyyhdOnlinePaymentVo>>>{}
