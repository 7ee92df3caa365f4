package com.mivilor.util;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.home.HomePromotionDetailVO;

import java.util.List;

/**
 * Keeps the generic type that Gson needs to read a cached brand-shop promotion list back in.
 */
final class PromotionListTypeToken extends TypeToken<CacheMgr.CacheResult<List<HomePromotionDetailVO>>> {
}
