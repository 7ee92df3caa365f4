/*
 * Gson type token for a cached result holding a CategoryVO list.
 */
package com.mivilor.util;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.product.CategoryVO;

import java.util.List;

final class CategoryListCacheType extends TypeToken<CacheMgr.CacheResult<List<CategoryVO>>> {
}
