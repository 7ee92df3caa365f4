/*
 * Passing this token's getType() to Gson builds the category list with its element type kept, not
 * as raw maps.
 */
package com.mivilor.main.category;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.product.CategoryVO;
import java.util.List;

/**
 * Gson type of the getNavCategoryWithKeywordByRootCategoryId answer.
 */
final class FirstTypeResultToken extends TypeToken<ResultVO<List<CategoryVO>>> {
    /**
     * Stored only; nothing here reads it.
     */
    final TypeFirstActivity activity;

    FirstTypeResultToken(TypeFirstActivity activity) {
        this.activity = activity;
    }
}
