package com.mivilor.main;

import com.mivilor.net.ResponseCallBack;

/** Hands one page of the order list, with its page number, to getUnPayOrderResult. */
final class UnPayOrderCallback extends ResponseCallBack {
    final MainActivity activity;
    final int pageNumber;

    UnPayOrderCallback(MainActivity activity, int pageNumber) {
        this.activity = activity;
        this.pageNumber = pageNumber;
    }

    @Override
    public final void callBack(Object response) {
        activity.getUnPayOrderResult(response, pageNumber);
    }
}
