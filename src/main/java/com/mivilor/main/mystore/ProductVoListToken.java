/*
 * Gson type token that captures the generic type List<ProductVO>, which a plain Class object loses
 * to erasure, so product lists can be parsed.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.List;

final class ProductVoListToken extends TypeToken<List<ProductVO>>
{
    ProductVoListToken(RecentlyBrowseActivity activity)
    {
        this.activity = activity;
    }

    final RecentlyBrowseActivity activity;
}
