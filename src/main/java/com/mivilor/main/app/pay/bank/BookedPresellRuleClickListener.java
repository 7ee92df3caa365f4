package com.mivilor.main.app.pay.bank;

import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

/**
 * 定金预售确认框里的"定金预售规则"：在网页里打开文字所带的链接
 */
final class BookedPresellRuleClickListener implements View.OnClickListener {
    final ChooseBankNewActivity activity;

    BookedPresellRuleClickListener(ChooseBankNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The cast assumes the listener is set only on a TextView.
        CharSequence text = ((TextView) view).getText();
        // Plain text with no spans yields no links, so the click then does nothing.
        URLSpan[] links = text instanceof Spanned
                ? ((Spanned) text).getSpans(0, text.length(), URLSpan.class) : new URLSpan[0];
        if (links.length == 0) {
            return;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        // Only the first link is used; any further spans in the text are ignored.
        params.put("url", links[0].getURL());
        activity.startActivity(activity.getUrlIntent("yhd://web", "choosepaymenttype", params));
    }
}
