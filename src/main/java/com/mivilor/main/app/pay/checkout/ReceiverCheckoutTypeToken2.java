/*
 * Gson type token for ResultVO<ShoppingCheckoutDTO>, for ReceiverManageActivity checkout replies
 * parsed with typed data.
 */
package com.mivilor.main.app.pay.checkout;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

final class ReceiverCheckoutTypeToken2 extends TypeToken<ResultVO<ShoppingCheckoutDTO>>
{
  final ReceiverManageActivity activity;

  ReceiverCheckoutTypeToken2(ReceiverManageActivity activity)
  {
    this.activity = activity;
  }
}
