/*
 * Subclassing TypeToken keeps the nested generic response type at runtime for requestPayBankList
 * to hand to the request.
 */
package com.mivilor.main.app.pay.utils;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.vo.MyyhdPayBankVo;
import com.mivilor.main.app.pay.vo.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class PayBankTypeToken
		extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdPayBankVo>>> {
}
