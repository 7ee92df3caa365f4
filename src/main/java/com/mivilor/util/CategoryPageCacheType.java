/*
 * Gson type token for a cached result holding a Page of CategoryVO.
 */
package com.mivilor.util;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.product.CategoryVO;

final class CategoryPageCacheType extends TypeToken<CacheMgr.CacheResult<Page<CategoryVO>>> {
}
