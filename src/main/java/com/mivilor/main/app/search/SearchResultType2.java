/*
 * Gson type token capturing ResultVO<SearchResultVO> so search result responses keep their generic
 * argument.
 */
package com.mivilor.main.app.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.SearchResultVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class SearchResultType2 extends TypeToken<ResultVO<SearchResultVO>> {
}
