/*
 * Keeps the generic type List<GrouponCategoryVO> at runtime so Gson can deserialize category
 * lists.
 */
package com.mivilor.main.groupon;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.groupon.GrouponCategoryVO;

import java.util.List;

final class TodayGrouponCategoryTypeToken extends TypeToken<List<GrouponCategoryVO>> {

}
