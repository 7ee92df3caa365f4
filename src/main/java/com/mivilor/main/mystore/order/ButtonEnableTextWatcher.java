/*
 * Text watcher for OrderActivity's remark field that shows or hides the save button after each
 * edit and sets its text color to match.
 */
package com.mivilor.main.mystore.order;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import com.mivilor.main.R;

/** The remark's save button shows, in white, while there is text to save; it hides when empty. */
final class ButtonEnableTextWatcher implements TextWatcher {
    final OrderActivity activity;
    final Button button;

    ButtonEnableTextWatcher(OrderActivity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // TextUtils.isEmpty treats both null and zero length as empty.
        boolean hasText = !TextUtils.isEmpty(s);
        button.setVisibility(hasText ? View.VISIBLE : View.GONE);
        // The gray color is only set while the button is hidden, so a shown button is always
        // white.
        button.setTextColor(activity.getResources().getColor(hasText ? R.color.white : R.color.groupon_gray_disable_color));
    }
}
