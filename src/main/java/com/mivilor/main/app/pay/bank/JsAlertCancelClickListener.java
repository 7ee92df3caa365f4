/*
 * When the dialog button it is attached to is clicked, cancels the held JsResult, so the page's
 * waiting JavaScript dialog call ends as declined.
 */
package com.mivilor.main.app.pay.bank;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsAlertCancelClickListener implements DialogInterface.OnClickListener
{
    final WapChromeClient chromeClient;
    final JsResult result;

    JsAlertCancelClickListener(WapChromeClient chromeClient, JsResult result)
    {
        super();
        this.chromeClient = chromeClient;
        this.result = result;
    }

    @Override
    public final void onClick(final DialogInterface dialog, int which)
    {
        result.cancel();
    }
}
