/*
 * Subclassing TypeToken keeps ResultVO<List<SearchShopStoreVO>> available at runtime as the
 * response type for searchShopStores.
 */
package com.mivilor.main.app.search.helper;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.SearchShopStoreVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class SearchShopStoresType extends TypeToken<ResultVO<List<SearchShopStoreVO>>> {
}
