/*
 * Keeps ShareToSinaActivity's counter of remaining characters in step with the edit field. The
 * send controls are enabled only while the text fits the 140 limit. Each completed edit is also
 * reported through PageRouter.
 */
package com.mivilor.main.product.share;

import android.text.Editable;
import android.text.TextWatcher;

import com.mivilor.main.R;
import com.mivilor.net.PageRouter;
import com.mivilor.util.ShareHelper;

final class ShareToSinaTextWatcher implements TextWatcher {

    final ShareToSinaActivity activity;

    ShareToSinaTextWatcher(ShareToSinaActivity activity) {
        this.activity = activity;
    }

    public final void afterTextChanged(Editable s) {
        PageRouter.openTextField();
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Length comes from ShareHelper.getCharLength, not s.length(). For example, a measured
        // length of 150 gives -10, which turns the counter red and disables both buttons, while
        // exactly 140 gives 0 and keeps them enabled.
        long resultNumber = (140 - ShareHelper.getCharLength(s));
        activity.leftCharCount.setText(String.valueOf(resultNumber));
        if (resultNumber < 0) {
            activity.leftCharCount.setTextColor(activity.getResources().getColor(R.color.red));
            activity.rightButton.setEnabled(false);
            activity.rightButton.setClickable(false);
            activity.updateConfirmButton(false);
        } else {
            activity.leftCharCount.setTextColor(activity.getResources().getColor(R.color.gray_999999));
            activity.rightButton.setEnabled(true);
            activity.rightButton.setClickable(true);
            activity.updateConfirmButton(true);
        }
    }
}
