/*
 * Captures the full generic type ResultVO<MyyhdServiceResult<Integer>> in a TypeToken subclass, so
 * Gson can parse a reply into it despite type erasure.
 */
package com.mivilor.main.app.mystore.config;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class AddAddressIntegerResultToken extends TypeToken<ResultVO<MyyhdServiceResult<Integer>>> {
   final AddAddressActivity activity;

   AddAddressIntegerResultToken(AddAddressActivity activity) {
      this.activity = activity;
   }
}
