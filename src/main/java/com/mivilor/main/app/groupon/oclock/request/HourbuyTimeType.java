/*
 * Gives the parser ResultVO<List<GrouponHourbuyTimeOut>>; both fetchHourbuyTime and queryTimeList
 * pass its getType() for the same path.
 */
package com.mivilor.main.app.groupon.oclock.request;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.oclock.vo.GrouponHourbuyTimeOut;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class HourbuyTimeType extends TypeToken<ResultVO<List<GrouponHourbuyTimeOut>>> {

}
