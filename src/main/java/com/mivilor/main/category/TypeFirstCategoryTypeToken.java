/*
 * Supplies Gson with the generic type of a plain list of categories, used to parse the first-level
 * category reply.
 */
package com.mivilor.main.category;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.product.CategoryVO;

import java.util.List;

final class TypeFirstCategoryTypeToken extends TypeToken<List<CategoryVO>> {
    final TypeFirstActivity activity;

    TypeFirstCategoryTypeToken(TypeFirstActivity typeFirstActivity) {
        super();
        activity = typeFirstActivity;
    }
}
