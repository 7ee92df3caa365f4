/*
 * Captures ResultVO<ShoppingCart> as a runtime type so Gson can parse normal add replies.
 */
package com.mivilor.main.app.rock.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.rock.vo.cart.ShoppingCart;
import com.mivilor.main.core.net.bean.ResultVO;

final class NormalCartResultType extends TypeToken<ResultVO<ShoppingCart>> {
}
