/*
 * Gson type token keeping the full generic type ResultVO<SearchBrandVO> for deserialization.
 */
package com.mivilor.main.app.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.SearchBrandVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class BrandType extends TypeToken<ResultVO<SearchBrandVO>> {
}
