/*
 * Cancel callback for a dialog on the phone-binding captcha screen; cancelling only dismisses the
 * dialog.
 */
package com.mivilor.main.app.mystore.config;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.CancelCallback;

final class PhoneBindDismissListener implements CancelCallback {
    final PhoneBindInputCaptchaActivity activity;

    PhoneBindDismissListener(PhoneBindInputCaptchaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
