/*
 * Gson type token capturing ResultVO<ShoppingCart> for parsing a response with its generic
 * payload.
 */
package com.mivilor.main.app.nativecms.o2o.api;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCart;
import com.mivilor.main.core.net.bean.ResultVO;

final class ShoppingCartType extends TypeToken<ResultVO<ShoppingCart>> {
}
