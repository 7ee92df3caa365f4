/*
 * Captures ResultVO<MyyhdServiceListResult<MyyhdGoodReceiverVo>> as a TypeToken, so Gson can parse
 * the address list reply with its element type kept.
 */
package com.mivilor.main.app.mystore.config;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdGoodReceiverVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class AddressListTypeToken extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdGoodReceiverVo>>> {
   final AddressActivity activity;

   AddressListTypeToken(AddressActivity activity) {
      this.activity = activity;
   }
}
