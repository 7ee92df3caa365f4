/*
 * Gson type token for ResultVO<ProductZyzPermission>, so a JSON response is parsed with its
 * generic payload type rather than as a raw ResultVO.
 */
package com.mivilor.main.app.flashbuy.fragment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.ProductZyzPermission;
import com.mivilor.main.core.net.bean.ResultVO;

class ProductPermissionTypeToken extends TypeToken<ResultVO<ProductZyzPermission>> {
    final FlashBuyProductDetailFragment fragment;

    ProductPermissionTypeToken(final FlashBuyProductDetailFragment fragment) {
        this.fragment = fragment;
    }
}
