/*
 * Gives Gson the full type, a ResultVO of a List of SearchCategoryVO, kept in this subclass's
 * generic superclass, so the list elements come out as categories.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.search.SearchCategoryVO;
import java.util.List;

/**
 * Gson type of the searchCategorysOnly answer.
 */
final class CategoryResultType extends TypeToken<ResultVO<List<SearchCategoryVO>>> {
    final SearchResultActivity activity;

    CategoryResultType(SearchResultActivity activity) {
        this.activity = activity;
    }
}
