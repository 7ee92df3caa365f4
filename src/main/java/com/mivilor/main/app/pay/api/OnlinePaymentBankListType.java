/*
 * Gson type token that keeps the nested generic ResultVO response type, which erasure would
 * otherwise drop, available at runtime.
 */
package com.mivilor.main.app.pay.api;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.MyyhdServiceListResult;
import com.mivilor.main.app.pay.vo.output.mystore.MyyhdOnlinePaymentVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class OnlinePaymentBankListType extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdOnlinePaymentVo>>> {
}
