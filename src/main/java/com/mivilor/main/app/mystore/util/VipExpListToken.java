/*
 * Gson type token for a ResultVO wrapping a PaginationOut page of ExpDetail, used by
 * getVipExpList.
 */
package com.mivilor.main.app.mystore.util;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.vip.ExpDetail;
import com.mivilor.main.app.mystore.vo.PaginationOut;
import com.mivilor.main.core.net.bean.ResultVO;

final class VipExpListToken extends TypeToken<ResultVO<PaginationOut<ExpDetail>>> {
}
