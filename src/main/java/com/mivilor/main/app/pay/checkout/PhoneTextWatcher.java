/*
 * Watches the phone number field. While the text changes, it shows the clear icon and hides the
 * error row. It stores the number on the activity once the text is exactly 11 characters long, and
 * shows an error for input longer than 11.
 */
package com.mivilor.main.app.pay.checkout;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class PhoneTextWatcher implements TextWatcher {

    final CheckoutMainActivity activity;
    final ImageView clearIcon;
    final LinearLayout errorLayout;
    final TextView errorText;


    PhoneTextWatcher(CheckoutMainActivity activity, ImageView clearIcon,
                     LinearLayout errorLayout, TextView errorText) {
        this.activity = activity;
        this.clearIcon = clearIcon;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Only a length of exactly 11 updates rxPhone. Deleting one digit from an 11-digit entry
        // leaves the previous 11-digit value stored.
        if (s.toString().length() == 11)
            this.activity.rxPhone = s.toString();
        // Runs after onTextChanged has hidden the error row, so this error stays visible for any
        // length above 11.
        if (s.toString().length() > 11) {
            this.errorLayout.setVisibility(View.VISIBLE);
            this.errorText.setText("请输入正确地手机号");
        }
    }


    /**
     * Android calls this first, then onTextChanged, then afterTextChanged, so within one edit the
     * icon is hidden and disabled only until onTextChanged restores it.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.clearIcon.setVisibility(View.GONE);
        this.clearIcon.setEnabled(false);
    }


    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        this.clearIcon.setVisibility(View.VISIBLE);
        this.errorLayout.setVisibility(View.GONE);
        this.clearIcon.setEnabled(true);
    }
}
