/*
 * When the dialog button it is attached to is clicked, reads the EditText's current text and
 * confirms the held JsPromptResult with it. The page's prompt call receives that text, or an empty
 * string if the field is empty.
 */
package com.mivilor.main.app.pay.bank;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

final class JsPromptConfirmClickListener implements DialogInterface.OnClickListener
{
    final WapChromeClient chromeClient;
    final JsPromptResult result;
    final EditText input;

    JsPromptConfirmClickListener(WapChromeClient chromeClient, JsPromptResult result, EditText input)
    {
        super();
        this.chromeClient = chromeClient;
        this.result = result;
        this.input = input;
    }

    @Override
    public final void onClick(final DialogInterface dialog, int which)
    {
        result.confirm(input.getText().toString());
    }
}
