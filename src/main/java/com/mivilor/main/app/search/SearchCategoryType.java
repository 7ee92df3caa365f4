/*
 * Gson type token capturing ResultVO<SearchCategoryVO> so category responses deserialize with the
 * generic argument.
 */
package com.mivilor.main.app.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.SearchCategoryVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class SearchCategoryType extends TypeToken<ResultVO<SearchCategoryVO>> {
}
