/*
 * Gson type token for ResultVO<CommunityAddressCheckVO>. It lets the address-check reply be parsed
 * with its data typed.
 */
package com.mivilor.main.app.pay.checkout;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.CommunityAddressCheckVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CommunityAddressCheckTypeToken extends TypeToken<ResultVO<CommunityAddressCheckVO>>
{
  final ReceiverManageActivity activity;

  CommunityAddressCheckTypeToken(ReceiverManageActivity activity)
  {
    this.activity = activity;
  }
}
