package com.mivilor.main.category;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.product.CategoryVO;
import java.util.List;

/**
 * Gson type of the getNavCategoryWithKeywordByRootCategoryId answer for the second-level page.
 */
final class SecondTypeResultToken extends TypeToken<ResultVO<List<CategoryVO>>> {
    final TypeSecondActivity activity;

    SecondTypeResultToken(TypeSecondActivity activity) {
        this.activity = activity;
    }
}
