/*
 * Gson TypeToken for ProductVO, whose type is passed to NetRequestTask for the getProductDetail
 * request.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.product.ProductVO;

final class ProductVoTypeToken2 extends TypeToken<ProductVO> {
    final ThumbnailItemClickListener outer;

    ProductVoTypeToken2(ThumbnailItemClickListener thumbnailItemClickListener) {
        outer = thumbnailItemClickListener;
    }
}
