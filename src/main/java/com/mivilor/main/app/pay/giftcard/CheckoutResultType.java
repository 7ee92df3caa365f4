/*
 * Subclasses TypeToken to keep the generic type ResultVO<ShoppingVirtualCheckoutDTO> at runtime so
 * the checkout reply can be parsed; the fragment is only stored.
 */
package com.mivilor.main.app.pay.giftcard;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.virtualorder.ShoppingVirtualCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CheckoutResultType extends TypeToken<ResultVO<ShoppingVirtualCheckoutDTO>>
{
  final GiftCardOrderConfirmFragment fragment;

  CheckoutResultType(GiftCardOrderConfirmFragment fragment)
  {
    this.fragment = fragment;
  }
}
