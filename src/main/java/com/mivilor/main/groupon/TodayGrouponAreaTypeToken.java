/*
 * Keeps the generic type List<GrouponAreaVO> at runtime so Gson can deserialize area lists.
 */
package com.mivilor.main.groupon;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.groupon.GrouponAreaVO;

import java.util.List;

final class TodayGrouponAreaTypeToken extends TypeToken<List<GrouponAreaVO>> {

}
