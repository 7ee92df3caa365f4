/*
 * Gson TypeToken for ResultVO<MyyhdServiceListResult<MyyhdOnlinePaymentVo>>, so both nested
 * generic arguments stay readable at runtime for parsing.
 */
package com.mivilor.main.app.pay.api;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.MyyhdServiceListResult;
import com.mivilor.main.app.pay.vo.output.mystore.MyyhdOnlinePaymentVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class OnlinePaymentListType extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdOnlinePaymentVo>>> {
	
}
