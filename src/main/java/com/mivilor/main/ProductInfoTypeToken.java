/*
 * Gson type token for reading a single ProductVO.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.product.ProductVO;

final class ProductInfoTypeToken extends TypeToken<ProductVO> {
}
