package com.mivilor.scan;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.List;

/**
 * Gson type token that keeps List<ProductVO> (the products a barcode matched) at runtime.
 */
final class ProductListTypeToken extends TypeToken<List<ProductVO>> {

    final CaptureResultActivity activity;

    ProductListTypeToken(CaptureResultActivity activity) {
        this.activity = activity;
    }
}
