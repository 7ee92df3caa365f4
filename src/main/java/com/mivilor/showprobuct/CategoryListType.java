/*
 * Captures List<DisplayCategory> as a Gson TypeToken for typed JSON parsing, and keeps a reference
 * to the activity.
 */
package com.mivilor.showprobuct;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.product.DisplayCategory;

import java.util.List;

final class CategoryListType extends TypeToken<List<DisplayCategory>> {

    final ProductListChooseActivity activity;

    CategoryListType(ProductListChooseActivity activity) {
        this.activity = activity;
    }

}
