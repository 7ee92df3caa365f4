/*
 * Captures the generic type List<GrouponAreaVO> for Gson, since type erasure would otherwise lose
 * it.
 */
package com.mivilor.main.mystore.receiver;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.groupon.GrouponAreaVO;

import java.util.List;

final class GrouponAreaListTypeToken extends TypeToken<List<GrouponAreaVO>> {
	GrouponAreaListTypeToken(MyReceiver receiver) {
	}
}
