/*
 * Subclassing TypeToken keeps ResultVO<SearchResultVO> available at runtime as
 * getZeroResultRecommend's response type.
 */
package com.mivilor.main.app.search.helper;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.SearchResultVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class ZeroResultType extends TypeToken<ResultVO<SearchResultVO>> {
}
