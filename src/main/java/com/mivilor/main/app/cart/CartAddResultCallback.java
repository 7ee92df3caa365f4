/*
 * Receives a cart-add reply, stops the progress indicator, hands any non-null result to the
 * activity's onAddResult, then finishes the activity unless needDialog is set.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;

final class CartAddResultCallback implements Handler.Callback {
  final CartAddActivity activity;

  CartAddResultCallback(final CartAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean handleMessage(final Message msg) {
    this.activity.cancelProgress();
    if (msg.obj != null)
      this.activity.onAddResult(msg.obj);
    if (!this.activity.needDialog)
      this.activity.finish();
    return false;
  }
}
