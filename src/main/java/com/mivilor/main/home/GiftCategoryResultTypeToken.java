/*
 * TypeToken reads its type argument from the generic superclass of a subclass, so an instance of
 * this class gives Gson the full nested result type that erasure would otherwise drop.
 */
package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.search.SearchCategoryVO;

import java.util.List;

/**
 * Gson type of the searchCategorysOnly answer.
 */
final class GiftCategoryResultTypeToken extends TypeToken<ResultVO<List<SearchCategoryVO>>> {
    final GiftPromotionActivity activity;

    GiftCategoryResultTypeToken(GiftPromotionActivity activity) {
        this.activity = activity;
    }
}
