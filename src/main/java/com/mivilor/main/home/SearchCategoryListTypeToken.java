/*
 * Subclassing TypeToken keeps the generic argument, so getType() returns List<SearchCategoryVO>
 * for Gson to read a category array into.
 */
package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.search.SearchCategoryVO;

import java.util.List;

final class SearchCategoryListTypeToken extends TypeToken<List<SearchCategoryVO>> {

  final GiftPromotionActivity activity;

  SearchCategoryListTypeToken(GiftPromotionActivity activity) {
    this.activity = activity;
  }
}
