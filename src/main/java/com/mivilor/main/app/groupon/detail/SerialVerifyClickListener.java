/*
 * Click handler that refreshes the captcha on the serial-choosing screen. It hides the verify-code
 * error, clears the typed code, and requests a new captcha whose reply reaches the activity's
 * handler under find_groupon_serial_verify.
 */
package com.mivilor.main.app.groupon.detail;

import android.view.View;
import android.widget.EditText;

import com.mivilor.main.app.groupon.R;
import com.mivilor.main.app.groupon.api.GrouponPageLoader;

final class SerialVerifyClickListener implements View.OnClickListener {
    final GrouponChooseSerialsActivity act;
    final EditText serialTxt;

    SerialVerifyClickListener(GrouponChooseSerialsActivity activity, EditText serialText) {
        this.act = activity;
        this.serialTxt = serialText;
    }

    @Override
    public final void onClick(View view) {
        GrouponChooseSerialsActivity.hideVerifyCodeError(this.act);
        serialTxt.setText("");
        GrouponPageLoader.loadCaptcha(this.act.handler, R.id.find_groupon_serial_verify);
    }
}
