/*
 * Gson type token for a ResultVO whose payload type is a wildcard.
 */
package com.mivilor.main.app.mystore.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class CashCouponTotalToken extends TypeToken<ResultVO<?>> {
}
