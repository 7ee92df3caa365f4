/*
 * Gives Gson the type ProductVO for parsing. The owner reference is stored but not read here.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.product.ProductVO;

/**
 * Gson type of the getProductDetailDescription answer.
 */
final class ProductVoTypeToken extends TypeToken<ProductVO> {
    final ProductDetail owner;

    ProductVoTypeToken(ProductDetail owner) {
        this.owner = owner;
    }
}
