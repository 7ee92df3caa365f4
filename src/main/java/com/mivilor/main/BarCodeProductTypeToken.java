package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.List;

/**
 * Gson type token that keeps List<ProductVO> (the products of a barcode, the older layer's
 * getProductByBarcode answer) at runtime.
 */
final class BarCodeProductTypeToken extends TypeToken<List<ProductVO>> {

    final BarCode activity;

    BarCodeProductTypeToken(BarCode activity) {
        this.activity = activity;
    }
}
