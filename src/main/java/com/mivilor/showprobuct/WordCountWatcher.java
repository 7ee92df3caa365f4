/*
 * Keeps the remaining-character label and the activity's hasImages flag in step with the share
 * text, then asks the activity to refresh its share buttons.
 */
package com.mivilor.showprobuct;

import android.text.Editable;
import android.text.TextWatcher;

import com.mivilor.main.R;
import com.mivilor.util.ShareHelper;

final class WordCountWatcher
        implements TextWatcher
{

    final ShowProductMainActivity activity;

    WordCountWatcher(ShowProductMainActivity activity)
    {
        this.activity = activity;
    }

    public final void afterTextChanged(Editable editable)
    {
        // The limit is 26 as counted by ShareHelper, so 30 counted characters give -4.
        int remaining = 26 - (int)ShareHelper.getTextLength(editable);
        activity.leftTextNumberView.setText((new StringBuilder(String.valueOf(remaining))).append("个字").toString());
        // Only non-empty text within the limit sets the flag; empty text keeps the label colour as
        // it was, and text over the limit turns it red.
        if(remaining >= 0 && remaining != 26)
        {
            activity.leftTextNumberView.setTextColor(activity.getResources().getColor(R.color.gray_cccccc));
            activity.hasImages = true;
        } else
        {
            if(remaining < 0)
                activity.leftTextNumberView.setTextColor(activity.getResources().getColor(R.color.red));
            activity.hasImages = false;
        }
        activity.updateShareButtons();
    }

    public final void beforeTextChanged(CharSequence text, int start, int count, int after)
    {
    }

    public final void onTextChanged(CharSequence text, int start, int before, int count)
    {
    }
}
