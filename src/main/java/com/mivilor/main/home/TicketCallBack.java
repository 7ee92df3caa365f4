package com.mivilor.main.home;

import com.mivilor.net.ResponseCallBack;

/**
 * The signed-in lottery address: loads it, or the plain page when none came back.
 */
final class TicketCallBack extends ResponseCallBack {
    final TicketWebActivity activity;

    TicketCallBack(TicketWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callBack(Object object) {
        String loginedUrl = (String) object;
        if (loginedUrl != null && loginedUrl.length() > 0) {
            activity.webView.loadUrl(loginedUrl);
        } else {
            activity.webView.loadUrl("http://t.500.com?osType=10");
        }
    }
}
