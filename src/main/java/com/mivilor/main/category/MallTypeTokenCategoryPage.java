/*
 * Supplies Gson with the generic type of a page of categories, so a paged category reply parses
 * into CategoryVO items.
 */
package com.mivilor.main.category;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.product.CategoryVO;

final class MallTypeTokenCategoryPage extends TypeToken<Page<CategoryVO>> {
    final MallTypeFirstActivity activity;

    MallTypeTokenCategoryPage(MallTypeFirstActivity mallTypeFirstActivity) {
        super();
        activity = mallTypeFirstActivity;
    }
}
