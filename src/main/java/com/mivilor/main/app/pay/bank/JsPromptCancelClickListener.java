/*
 * When the dialog button it is attached to is clicked, cancels the held JsPromptResult, so the
 * page's waiting JavaScript prompt call ends as declined without any text.
 */
package com.mivilor.main.app.pay.bank;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

final class JsPromptCancelClickListener implements DialogInterface.OnClickListener
{
    final WapChromeClient chromeClient;
    final JsPromptResult result;

    JsPromptCancelClickListener(WapChromeClient chromeClient, JsPromptResult result)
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
