package com.mivilor.main.groupon;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.groupon.GrouponVO;

/**
 * Carries the generic type Page<GrouponVO> so the response can be parsed into it.
 */
final class GrouponSummaryBrandType extends TypeToken<Page<GrouponVO>> {
}
