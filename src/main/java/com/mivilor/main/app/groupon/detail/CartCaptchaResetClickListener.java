/*
 * Click handler that hides the verify error, resets the fragment's tccCount to 0 and then empties
 * the typed code, without requesting a new captcha image.
 */
package com.mivilor.main.app.groupon.detail;

import android.view.View;
import android.widget.EditText;

final class CartCaptchaResetClickListener implements View.OnClickListener {

    CartCaptchaResetClickListener(GrouponDetailCartFragment fragment, EditText editText) {
        this.fragment=fragment;
        this.editText=editText;
    }

    final GrouponDetailCartFragment fragment;
    final EditText editText;

    public void onClick(View view) {
        fragment.hideVerifyError();
        fragment.tccCount = 0;
        editText.setText("");
    }
}
