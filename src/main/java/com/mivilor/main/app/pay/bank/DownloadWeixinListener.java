/*
 * Opens an in-app web page for downloading WeChat when the user confirms a dialog. It builds the
 * intent through the pay activity's getUrlIntent from a map holding a url and a title, then starts
 * it from that activity.
 */
package com.mivilor.main.app.pay.bank;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivilor.main.component.dialog.ConfirmCallback;
import com.mivilor.main.component.dialog.DialogHelper;

import java.util.HashMap;

final class DownloadWeixinListener implements ConfirmCallback, DialogHelper.PositiveCallback {
    final WapOnlinePayActivity activity;

    DownloadWeixinListener(WapOnlinePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(DialogInterface dialog) {
        HashMap<String, String> m = new HashMap<String, String>();
        m.put("url", "http://weixin.qq.com");
        m.put("title","下载微信");
        // getUrlIntent turns the web route, the pay route and the map into the intent that is
        // started on the next line.
        Intent web = activity.getUrlIntent("yhd://web", "yhd://waponlinepay", m);
        activity.startActivity(web);
    }

    /** The same download, as the positive button of the "install WeChat?" dialog. */
    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        onConfirm(dialog);
    }
}
