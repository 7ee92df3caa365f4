/*
 * Subclassing TypeToken keeps ResultVO<SearchBrandShopVO> available at runtime as the response
 * type for searchMerchant.
 */
package com.mivilor.main.app.search.helper;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.SearchBrandShopVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class SearchBrandShopType extends TypeToken<ResultVO<SearchBrandShopVO>> {
}
