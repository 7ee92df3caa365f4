package com.mivilor.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.home.ViewVO;

/**
 * Keeps the generic type that Gson needs to read a cached precision home page back in.
 */
final class ViewResultTypeToken extends TypeToken<CacheMgr.CacheResult<ResultVO<ViewVO>>> {
}
