/*
 * Takes a cart count result delivered on a handler and shows it as the tip count on the cart
 * fragment. Nothing changes once the activity is finished, or when rtn_code is not "0", the data
 * or its map is missing, or the map has no "num" entry.
 */
package com.mivilor.main.app.detail;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.detail.vo.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

final class CartCountHandlerCallback implements Handler.Callback {
  final ProductSummaryActivity activity;

  CartCountHandlerCallback(ProductSummaryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean handleMessage(Message msg) {
    if (activity.isFinished()) {
      return false;
    }
    // msg.obj must be a ResultVO carrying CountCartVO data.
    @SuppressWarnings("unchecked") ResultVO<CountCartVO> result = (ResultVO<CountCartVO>) msg.obj;
    if (result != null && "0".equals(result.getRtn_code()) && result.getData() != null) {
      final Map<String, Integer> resultMap = result.getData().getResultData();
      if (resultMap != null) {
        final Integer count = resultMap.get("num");
        if (count != null) {
          activity.cartFragment.setTipsCount(count);
        }
      }
    }
    // Returning false lets the Handler's own handleMessage run as well.
    return false;
  }
}
