package com.mivilor.main.groupon;

import android.text.Editable;
import android.text.TextWatcher;

import com.mivilor.main.R;

/**
 * Keeps the minus and plus buttons looking disabled while the typed count sits at the lower or
 * the upper limit. The count itself is checked when the field loses focus.
 */
final class OrderCountTextWatcher implements TextWatcher {

    final GrouponCheckOrderActivity activity;

    OrderCountTextWatcher(final GrouponCheckOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        int num;
        try {
            num = Integer.parseInt(s.toString());
        } catch (NumberFormatException e) {
            return;
        }
        int lower = activity.limitLower == null ? 1 : activity.limitLower.intValue();
        int upper = activity.limitUpper == null ? 0 : activity.limitUpper.intValue();
        activity.minusButton.setBackgroundResource(num <= lower ? R.drawable.sub_btn_disable : R.drawable.minus_btn);
        // An upper limit of 0 means no cap.
        activity.addButton.setBackgroundResource(upper > 0 && num >= upper ? R.drawable.add_btn_disable : R.drawable.plus_btn);
    }
}
