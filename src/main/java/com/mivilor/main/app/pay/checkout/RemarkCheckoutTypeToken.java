/*
 * Gson type token for ResultVO<ShoppingCheckoutDTO>, for checkout replies on the remark screen
 * parsed with typed data.
 */
package com.mivilor.main.app.pay.checkout;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

final class RemarkCheckoutTypeToken extends TypeToken<ResultVO<ShoppingCheckoutDTO>>
{
  final RemarkDeatilAcitvity activity;

  RemarkCheckoutTypeToken(RemarkDeatilAcitvity activity)
  {
    this.activity = activity;
  }
}
