/*
 * Gson type token for a ResultVO wrapping a MyyhdServiceListResult of MyyhdBoughtProductVo items,
 * used by getBoughtProductList.
 */
package com.mivilor.main.app.mystore.util;

import com.google.gson.reflect.TypeToken;
import com.prinevo.myyhdservice.interfaces.outputvo.bought.MyyhdBoughtProductVo;
import com.mivilor.main.app.mystore.vo.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class BoughtProductListToken extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdBoughtProductVo>>> {
}
