/*
 * Gson type token for a ResultVO wrapping a MyyhdServiceListResult of MyyhdPayBankVo, used by
 * getPayBankList.
 */
package com.mivilor.main.app.mystore.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.vo.MyyhdPayBankVo;
import com.mivilor.main.app.mystore.vo.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class PayBankListToken extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdPayBankVo>>> {
}
