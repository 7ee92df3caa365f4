/*
 * Gson type token for ResultVO<Long>, for ReceiverManageActivity replies whose data is a single
 * Long.
 */
package com.mivilor.main.app.pay.checkout;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class LongResultTypeToken extends TypeToken<ResultVO<Long>>
{
  final ReceiverManageActivity activity;

  LongResultTypeToken(ReceiverManageActivity activity)
  {
    this.activity = activity;
  }
}
