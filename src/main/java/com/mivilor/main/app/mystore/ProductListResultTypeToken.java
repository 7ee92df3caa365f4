/*
 * Gson type token for a ResultVO wrapping a List of PeProduct, so the JSON parses into a list of
 * that element type.
 */
package com.mivilor.main.app.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.vo.PeProduct;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class ProductListResultTypeToken extends TypeToken<ResultVO<List<PeProduct>>> {
    final com.mivilor.main.app.mystore.MyStoreFragment fragment;

    ProductListResultTypeToken(com.mivilor.main.app.mystore.MyStoreFragment fragment) {
        this.fragment = fragment;
    }
}
