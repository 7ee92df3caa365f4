/*
 * Handles a dialog that is cancelled without a button, such as by Back or an outside touch, by
 * cancelling the held JsResult so the page's JavaScript call is not left waiting.
 */
package com.mivilor.main.app.pay.bank;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsAlertCancelListener implements DialogInterface.OnCancelListener
{
    final WapChromeClient chromeClient;
    final JsResult result;

    JsAlertCancelListener(WapChromeClient chromeClient, JsResult result)
    {
        super();
        this.chromeClient = chromeClient;
        this.result = result;
    }

    @Override
    public final void onCancel(final DialogInterface dialog)
    {
        result.cancel();
    }
}
