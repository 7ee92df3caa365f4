/*
 * Gson type token for responses shaped as ResultVO<MyyhdServiceResult<Integer>>;
 * MyOrderRequests.cancelOrder uses it to parse replies.
 */
package com.mivilor.main.app.mystore.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class IntegerServiceResultTypeToken extends
    TypeToken<ResultVO<MyyhdServiceResult<Integer>>> {

}
