/*
 * Logs every key event the prompt dialog receives under the onJsPrompt tag and returns true, which
 * consumes the event, so keys such as Back never reach the dialog's default handling.
 */
package com.mivilor.main.app.pay.bank;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

final class JsPromptKeyListener implements DialogInterface.OnKeyListener
{
    final WapChromeClient chromeClient;

    JsPromptKeyListener(WapChromeClient chromeClient)
    {
        super();
        this.chromeClient = chromeClient;
    }

    @Override
    public final boolean onKey(final DialogInterface dialog, int keyCode, KeyEvent event)
    {
        Log.v("onJsPrompt", "keyCode==" + keyCode + "event=" + event);
        return true;
    }
}
