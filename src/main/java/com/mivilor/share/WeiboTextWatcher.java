/*
 * After each edit, updates the remaining-character counter and the send button of
 * TencentWeiboShareActivity.
 */
package com.mivilor.share;

import android.text.Editable;
import android.text.TextWatcher;

import com.mivilor.main.R;
import com.mivilor.util.ShareHelper;

final class WeiboTextWatcher implements TextWatcher {
    final TencentWeiboShareActivity activity;

    WeiboTextWatcher(TencentWeiboShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Remaining characters out of 140
        int i = 140 - (int) ShareHelper.getTextLength(editable);
        activity.leftNumberText.setText(String.valueOf(i));
        // Examples: 150 counted gives -10, red and disabled; empty text gives 140, disabled, with
        // the colour left as it was; 30 gives 110, gray and enabled.
        if ((i < 0) || (i == 140)) {
            if (i < 0) {
                activity.leftNumberText.setTextColor(this.activity.getResources()
                        .getColor(R.color.red));
            }
            activity.rightButton.setEnabled(false);
        } else {
            activity.leftNumberText.setTextColor(this.activity.getResources()
                    .getColor(R.color.gray_999999));
            activity.rightButton.setEnabled(true);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text,
                                        int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text,
                                    int start, int before, int count) {
    }
}
