package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;

final class CartAddResultCallback implements Handler.Callback {
  final CartAddActivity activity;

  CartAddResultCallback(final CartAddActivity paramCartAddActivity) {
    this.activity = paramCartAddActivity;
  }

  @Override
  public final boolean handleMessage(final Message paramMessage) {
    // Cleared before any other step, so it goes away even for a null reply.
    this.activity.cancelProgress();
    if (paramMessage.obj != null)
      this.activity.onAddResult(paramMessage.obj);
    // Closes after every reply, null or not, unless needDialog is set.
    if (!this.activity.needDialog)
      this.activity.finish();
    return false;
  }
}
