/*
 * Supplies Gson with the generic type of a paged PagePms list of ProductYhbVO items for the
 * top-list reply.
 */
package com.mivilor.main.category;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.PagePms;
import com.prinevo.mobile.vo.product.ProductYhbVO;

final class TopListPageTypeToken extends TypeToken<PagePms<ProductYhbVO>> {
    final TopListActivity activity;

    TopListPageTypeToken(TopListActivity topListActivity) {
        activity = topListActivity;
    }
}
