/*
 * Click handler that closes the serial chooser activity's verifyCodeDialog and does nothing else.
 */
package com.mivilor.main.app.groupon.detail;

import android.view.View;

final class ChooseSerialsDismissClickListener implements View.OnClickListener {

    ChooseSerialsDismissClickListener(GrouponChooseSerialsActivity activity) {
        this.activity=activity;
    }

    final GrouponChooseSerialsActivity activity;

    public void onClick(View view) {
        activity.verifyCodeDialog.dismiss();
    }
}
