/*
 * Gson type token that keeps the full generic type ResultVO<List<CategoryVO>>, which erasure would
 * otherwise drop, so a response can be parsed into a typed list.
 */
package com.mivilor.main.app.category;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.CategoryVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class CategoryListTypeToken extends TypeToken<ResultVO<List<CategoryVO>>> {
    final CategoryActivity activity;

    CategoryListTypeToken(CategoryActivity activity) {
        this.activity = activity;
    }
}
