/*
 * Gson TypeToken subclass that captures the full generic type ResultVO<SearchProductsResultVO>, so
 * a response can be parsed with its type arguments intact.
 */
package com.mivilor.main.app.shop;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.shop.vo.SearchProductsResultVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class SearchProductsResultToken extends TypeToken<ResultVO<SearchProductsResultVO>> {

  final MallShopTopListActivity activity;

  SearchProductsResultToken(final MallShopTopListActivity activity) {
    this.activity = activity;
  }
}
