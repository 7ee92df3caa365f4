/*
 * Handles the reply to a buy request. It stops the progress indicator, then opens checkout with
 * the stored cart session on success or shows a failure toast otherwise. Last, it finishes the
 * activity unless needDialog is set.
 */
package com.mivilor.main.app.cart;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

final class CartAddBuyCallback implements Handler.Callback {
  final CartAddActivity activity;

  CartAddBuyCallback(final CartAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean handleMessage(final Message msg) {
    this.activity.cancelProgress();
    if (msg.obj != null) {
      final ResultVO result = (ResultVO) msg.obj;
      if (CartUtils.isSuccess(result)) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("fastBuyFlag", "0");
        params.put("sessionId", DataStorage.getString("cart.session_id", ""));
        final Intent intent = this.activity.getUrlIntent("yhd://checkout", "cart", params);
        this.activity.startActivity(intent);
      } else {
        UiUtils.showToastMessage("购买失败");
      }
    }
    // Runs even when msg.obj is null, so an empty reply still closes the activity.
    if (!this.activity.needDialog)
      this.activity.finish();
    // Returning false lets the Handler's own handleMessage run after this callback.
    return false;
  }
}
