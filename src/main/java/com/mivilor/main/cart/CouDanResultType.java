package com.mivilor.main.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.search.SearchResultVO;

/**
 * Gson type token so the cou dan search response becomes ResultVO<SearchResultVO>.
 */
final class CouDanResultType extends TypeToken<ResultVO<SearchResultVO>> {
}
