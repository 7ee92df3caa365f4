package com.mivilor.main;

import com.mivilor.net.ResponseCallBack;

/** Hands one page of the order list, with its page number, to getUnPayMallOrderResult. */
final class UnPayMallOrderCallback extends ResponseCallBack {
    final MainActivity activity;
    final int pageNumber;

    UnPayMallOrderCallback(MainActivity activity, int pageNumber) {
        this.activity = activity;
        this.pageNumber = pageNumber;
    }

    @Override
    public final void callBack(Object response) {
        activity.getUnPayMallOrderResult(response, pageNumber);
    }
}
