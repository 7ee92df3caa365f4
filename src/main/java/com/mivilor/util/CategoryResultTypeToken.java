package com.mivilor.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.product.CategoryVO;

import java.util.List;

/**
 * Keeps the generic type that Gson needs to read a cached category answer (a result holding the
 * category list) back in.
 */
final class CategoryResultTypeToken extends TypeToken<CacheMgr.CacheResult<ResultVO<List<CategoryVO>>>> {
}
