/*
 * Subclassing TypeToken lets getType() give Gson the SearchResultVO type for deserializing a
 * search reply.
 */
package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.search.SearchResultVO;

final class SearchResultTokenType extends TypeToken<SearchResultVO> {

  final GiftPromotionActivity activity;

  SearchResultTokenType(GiftPromotionActivity activity) {
    this.activity = activity;
  }
}
