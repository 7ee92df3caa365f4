/*
 * Clears the phone number field when the clear icon is tapped. It empties the input and the
 * activity's stored number, shows the error row with an enter-number prompt, and hides the clear
 * icon.
 */
package com.mivilor.main.app.pay.checkout;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class PhoneClearClickListener implements View.OnClickListener {

    final CheckoutMainActivity activity;
    final EditText phoneInput;
    final LinearLayout errorLayout;
    final TextView hintText;
    final ImageView clearIcon;

    PhoneClearClickListener(CheckoutMainActivity activity, EditText phoneInput,
                            LinearLayout errorLayout, TextView hintText, ImageView clearIcon) {
        this.activity = activity;
        this.phoneInput = phoneInput;
        this.errorLayout = errorLayout;
        this.hintText = hintText;
        this.clearIcon = clearIcon;
    }


    @Override
    public final void onClick(View v) {
        // setText fires any TextWatcher on the field first, so the visibility changes that follow
        // are the ones left in place.
        this.phoneInput.setText("");
        this.activity.rxPhone = "";
        this.errorLayout.setVisibility(View.VISIBLE);
        this.hintText.setText("请输入手机号码");
        this.clearIcon.setVisibility(View.GONE);
    }
}
