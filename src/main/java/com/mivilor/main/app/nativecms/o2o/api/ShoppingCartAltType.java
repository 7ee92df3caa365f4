/*
 * Gson type token for ResultVO<ShoppingCart>, declaring the same generic type as ShoppingCartType.
 */
package com.mivilor.main.app.nativecms.o2o.api;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCart;
import com.mivilor.main.core.net.bean.ResultVO;

final class ShoppingCartAltType extends TypeToken<ResultVO<ShoppingCart>> {
}
