/*
 * Click handler for the confirm button of the booked-presell dialog. It reaches both the dialog
 * and the payment submission only through the activity it was built with.
 */
package com.mivilor.main.app.pay.bank;

import android.view.View;

/**
 * 接受定金预售规则：关闭确认框，提交支付方式
 */
final class BookedPresellConfirmClickListener implements View.OnClickListener {
    /**
     * The activity's bookedPresellDialog must already be set when a click arrives, because onClick
     * dismisses it before anything else runs.
     */
    final ChooseBankNewActivity activity;

    BookedPresellConfirmClickListener(ChooseBankNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.bookedPresellDialog.dismiss();
        activity.submitPayment();
    }
}
