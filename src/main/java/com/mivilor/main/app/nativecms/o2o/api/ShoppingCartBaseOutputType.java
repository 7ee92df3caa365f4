/*
 * Gson type token capturing ResultVO<ShoppingCartBaseOutput> so the payload type is available to
 * the parser at runtime.
 */
package com.mivilor.main.app.nativecms.o2o.api;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCartBaseOutput;
import com.mivilor.main.core.net.bean.ResultVO;

final class ShoppingCartBaseOutputType extends TypeToken<ResultVO<ShoppingCartBaseOutput>> {
}
