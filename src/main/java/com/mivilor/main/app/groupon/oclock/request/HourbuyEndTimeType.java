/*
 * Gives the parser the full generic type of a ResultVO wrapping a page of GrouponOut;
 * fetchHourbuyEndTime passes its getType() to the request builder.
 */
package com.mivilor.main.app.groupon.oclock.request;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.oclock.vo.GrouponOut;
import com.mivilor.main.app.groupon.oclock.vo.GrouponPaginationOut;
import com.mivilor.main.core.net.bean.ResultVO;

final class HourbuyEndTimeType extends TypeToken<ResultVO<GrouponPaginationOut<GrouponOut>>> {

}
