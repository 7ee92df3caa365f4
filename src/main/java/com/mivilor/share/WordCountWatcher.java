/*
 * Keeps the share screen's remaining-character counter current as text changes. After each edit it
 * subtracts the measured length from 140, shows the result, and turns the counter red and disables
 * the send button once the count falls below zero.
 */
package com.mivilor.share;

import android.text.Editable;
import android.text.TextWatcher;

import com.mivilor.main.R;
import com.mivilor.net.PageRouter;
import com.mivilor.util.ShareHelper;

final class WordCountWatcher implements TextWatcher {
    WordCountWatcher(TencentWeiboShareActivity activity){
        this.activity = activity;
    }

    final TencentWeiboShareActivity activity;

    @Override
    public final void afterTextChanged(Editable editable)
    {
        // The length comes from ShareHelper.getCharLength, not from the editable's length. For
        // example, a measured length of 150 gives -10, so the send button is disabled.
        int remaining = 140 - (int)ShareHelper.getCharLength(editable);
        activity.leftNumberText.setText(String.valueOf(remaining));
        if (remaining < 0)
        {
            activity.leftNumberText.setTextColor(activity.getResources().getColor(R.color.red));
            activity.rightButton.setEnabled(false);
            // The return keeps the gray colour and re-enabling below from undoing the over-limit
            // state.
            return;
        }

      activity.leftNumberText.setTextColor(activity.getResources().getColor(R.color.gray_999999));
      activity.rightButton.setEnabled(true);
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after)
    {
        PageRouter.openTextField();
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count)
    {
    }
}
