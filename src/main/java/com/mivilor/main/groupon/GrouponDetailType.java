package com.mivilor.main.groupon;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.groupon.GrouponVO;

/**
 * Lets the request read getGrouponDetail's answer, one group buy.
 */
final class GrouponDetailType extends TypeToken<GrouponVO> {
}
