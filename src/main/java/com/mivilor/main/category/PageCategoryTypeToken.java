/*
 * Captures the generic type Page<CategoryVO> through a TypeToken subclass, so Gson can parse a
 * paged category response with typed elements.
 */
package com.mivilor.main.category;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.product.CategoryVO;

/*
 * 用来解析GSON中的Page<CategoryVO>类型。
 */
final class PageCategoryTypeToken extends TypeToken<Page<CategoryVO>> {
final TypeSecondActivity activity;
    
    PageCategoryTypeToken(final TypeSecondActivity activity) {
        super();
        this.activity=activity;
    }
}
