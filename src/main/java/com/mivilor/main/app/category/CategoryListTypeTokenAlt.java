/*
 * Captures the same ResultVO<List<CategoryVO>> type as CategoryListTypeToken for Gson parsing;
 * subclassing is what keeps the generic arguments at runtime.
 */
package com.mivilor.main.app.category;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.CategoryVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class CategoryListTypeTokenAlt extends TypeToken<ResultVO<List<CategoryVO>>> {
    final CategoryActivity activity;

    CategoryListTypeTokenAlt(CategoryActivity activity) {
        this.activity = activity;
    }
}
