/*
 * Gson type token capturing ResultVO<ShoppingCheckoutDTO> so checkout responses deserialize with
 * their payload type.
 */
package com.mivilor.main.app.nativecms.o2o.api;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

final class ShoppingCheckoutType extends TypeToken<ResultVO<ShoppingCheckoutDTO>> {
}
