/*
 * Gson type token for ResultVO<ShoppingCartBaseOutput>; it declares the same generic type as
 * ShoppingCartBaseOutputType.
 */
package com.mivilor.main.app.nativecms.o2o.api;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCartBaseOutput;
import com.mivilor.main.core.net.bean.ResultVO;

final class ShoppingCartBaseOutputAltType extends TypeToken<ResultVO<ShoppingCartBaseOutput>> {
}
