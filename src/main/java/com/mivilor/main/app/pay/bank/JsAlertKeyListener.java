/*
 * Logs every key event the alert dialog receives under the onJsAlert tag and returns true, which
 * consumes the event, so keys such as Back never reach the dialog's default handling.
 */
package com.mivilor.main.app.pay.bank;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

final class JsAlertKeyListener implements DialogInterface.OnKeyListener
{
    final WapChromeClient chromeClient;

    JsAlertKeyListener(WapChromeClient chromeClient)
    {
        super();
        this.chromeClient = chromeClient;
    }

    @Override
    public final boolean onKey(final DialogInterface dialog, int keyCode, KeyEvent event)
    {
        Log.v("onJsAlert", "keyCode==" + keyCode + "event=" + event);
        return true;
    }
}
