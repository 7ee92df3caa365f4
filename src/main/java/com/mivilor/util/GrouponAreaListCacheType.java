/*
 * Gson type token for a cached result holding a GrouponAreaVO list.
 */
package com.mivilor.util;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.groupon.GrouponAreaVO;

import java.util.List;

final class GrouponAreaListCacheType extends
        TypeToken<CacheMgr.CacheResult<List<GrouponAreaVO>>> {
}
