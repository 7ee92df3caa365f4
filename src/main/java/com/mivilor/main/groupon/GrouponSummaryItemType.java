package com.mivilor.main.groupon;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.groupon.GrouponVO;

/**
 * Carries the generic type GrouponVO so the response can be parsed into it.
 */
final class GrouponSummaryItemType extends TypeToken<GrouponVO> {
}
