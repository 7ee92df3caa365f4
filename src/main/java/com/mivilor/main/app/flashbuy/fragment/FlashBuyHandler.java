/*
 * Handler subclass that passes each message straight to the base Handler and adds no handling of
 * its own.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.os.Handler;
import android.os.Message;

final class FlashBuyHandler extends Handler {
    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
    }
}
