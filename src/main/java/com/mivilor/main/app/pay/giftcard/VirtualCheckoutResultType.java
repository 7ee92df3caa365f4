/*
 * TypeToken subclass that keeps the generic type ResultVO<ShoppingVirtualCheckoutDTO> available at
 * runtime for parsing; it only stores the fragment it receives.
 */
package com.mivilor.main.app.pay.giftcard;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.virtualorder.ShoppingVirtualCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

final class VirtualCheckoutResultType extends TypeToken<ResultVO<ShoppingVirtualCheckoutDTO>>
{
  final GiftCardOrderConfirmFragment fragment;

  VirtualCheckoutResultType(GiftCardOrderConfirmFragment fragment)
  {
    this.fragment = fragment;
  }
}
