/*
 * Captures ResultVO<MyyhdServiceResult<Boolean>> as a TypeToken so Gson can parse a boolean reply
 * for the address screen.
 */
package com.mivilor.main.app.mystore.config;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class BooleanResultTypeToken extends TypeToken<ResultVO<MyyhdServiceResult<Boolean>>> {
   final AddressActivity activity;

   BooleanResultTypeToken(AddressActivity activity) {
      this.activity = activity;
   }
}
