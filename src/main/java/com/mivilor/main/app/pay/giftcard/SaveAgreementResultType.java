/*
 * TypeToken subclass that keeps ResultVO<ShoppingVirtualCheckoutDTO> at runtime for parsing the
 * agreement-save reply; the listener reference is only stored.
 */
package com.mivilor.main.app.pay.giftcard;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.virtualorder.ShoppingVirtualCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

final class SaveAgreementResultType extends TypeToken<ResultVO<ShoppingVirtualCheckoutDTO>>
{
  final SaveAgreementDialogListener listener;

  SaveAgreementResultType(SaveAgreementDialogListener listener)
  {
    this.listener = listener;
  }
}
