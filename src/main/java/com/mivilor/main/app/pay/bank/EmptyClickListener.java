/*
 * Dialog button handler: a press only dismisses the dialog it came from, leaving the activity and
 * its screen as they were.
 */
package com.mivilor.main.app.pay.bank;

import android.content.DialogInterface;

/**
 * "继续支付"：只关闭提示框，留在支付方式页
 */
final class EmptyClickListener implements DialogInterface.OnClickListener {
    final ChooseBankNewActivity activity;

    EmptyClickListener(ChooseBankNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
