/*
 * Subclassing TypeToken keeps ResultVO<SearchResultVO> available at runtime as searchAttributes'
 * response type.
 */
package com.mivilor.main.app.search.helper;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.SearchResultVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class SearchAttributesType extends TypeToken<ResultVO<SearchResultVO>> {
}
