/*
 * Gson type token for ResultVO<ShoppingResult<List<ShoppingSelfFetchAddr>>>. It lets the
 * self-pickup address reply be parsed into a typed list wrapped in ShoppingResult inside ResultVO.
 */
package com.mivilor.main.app.pay.checkout;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingResult;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingSelfFetchAddr;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class SelfFetchAddrTypeToken extends TypeToken<ResultVO<ShoppingResult<List<ShoppingSelfFetchAddr>>>>
{
  final CheckoutChooseSelfPickupActivity activity;

  SelfFetchAddrTypeToken(CheckoutChooseSelfPickupActivity activity)
  {
    this.activity = activity;
  }
}
