/*
 * Gson type token for a ResultVO wrapping SearchProductsResultVO, used by batchGetSearchProducts.
 */
package com.mivilor.main.app.mystore.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.vo.SearchProductsResultVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class SearchProductsToken extends TypeToken<ResultVO<SearchProductsResultVO>> {
}
