/*
 * Captures ResultVO<MyyhdServiceResult<String>> as a TypeToken so Gson can parse a string-valued
 * reply for the address screen.
 */
package com.mivilor.main.app.mystore.config;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class StringResultTypeToken extends TypeToken<ResultVO<MyyhdServiceResult<String>>> {
   final AddressActivity activity;

   StringResultTypeToken(AddressActivity activity) {
      this.activity = activity;
   }
}
