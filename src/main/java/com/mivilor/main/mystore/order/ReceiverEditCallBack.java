package com.mivilor.main.mystore.order;

import com.mivilor.net.ResponseCallBack;

/** Ends the progress of a receiver call whose answer the screen does not use. */
final class ReceiverEditCallBack extends ResponseCallBack {
    final OrderReceiverEdit activity;

    ReceiverEditCallBack(OrderReceiverEdit activity) {
        this.activity = activity;
    }

    @Override
    public final void callBack(Object object) {
        activity.cancelProgress();
    }
}
