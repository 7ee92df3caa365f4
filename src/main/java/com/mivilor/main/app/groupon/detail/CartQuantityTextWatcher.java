/*
 * Text watcher that adds one to the fragment's tccCount after every text change, so tccCount
 * counts edits since it was last set to 0, as CartCaptchaResetClickListener does.
 */
package com.mivilor.main.app.groupon.detail;

import android.text.Editable;
import android.text.TextWatcher;

final class CartQuantityTextWatcher implements TextWatcher {

    CartQuantityTextWatcher(GrouponDetailCartFragment fragment) {
        this.fragment=fragment;
    }

    final GrouponDetailCartFragment fragment;

    public void afterTextChanged(Editable s) {
        fragment.tccCount++;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
