/*
 * Captures the generic type List<CategoryVO> through a TypeToken subclass, so Gson can parse a
 * JSON array into typed categories.
 */
package com.mivilor.main.category;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.product.CategoryVO;

import java.util.List;

/*
 * 用来解析GSON中的List<CategoryVO>类型。
 */
 final class CategoryListTypeToken extends TypeToken<List<CategoryVO>> {
    final TypeSecondActivity activity;
    
    CategoryListTypeToken(final TypeSecondActivity activity) {
        super();
        this.activity=activity;
    }
}
