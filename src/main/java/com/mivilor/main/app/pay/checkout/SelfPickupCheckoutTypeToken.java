/*
 * Gson type token for ResultVO<ShoppingCheckoutDTO>. It lets the self-pickup screen's checkout
 * reply be parsed with a typed checkout as its data.
 */
package com.mivilor.main.app.pay.checkout;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

final class SelfPickupCheckoutTypeToken extends TypeToken<ResultVO<ShoppingCheckoutDTO>>
{
  final CheckoutChooseSelfPickupActivity activity;

  SelfPickupCheckoutTypeToken(CheckoutChooseSelfPickupActivity activity)
  {
    this.activity = activity;
  }
}
