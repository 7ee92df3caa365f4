/*
 * Gson type token for ResultVO<ShoppingCheckoutDTO>. It lets the delivery-time reply for
 * WheelViewDateActivity be parsed with a typed checkout as its data.
 */
package com.mivilor.main.app.pay.checkout;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

final class DeliveryCheckoutTypeToken extends TypeToken<ResultVO<ShoppingCheckoutDTO>>
{
  final WheelViewDateActivity activity;

  DeliveryCheckoutTypeToken(WheelViewDateActivity activity)
  {
    this.activity = activity;
  }
}
