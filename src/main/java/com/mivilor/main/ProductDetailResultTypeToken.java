/*
 * Gson type token for a ResultVO wrapping a ProductDetailVO.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.central.model.ProductDetailVO;

final class ProductDetailResultTypeToken extends TypeToken<ResultVO<ProductDetailVO>> {
}
