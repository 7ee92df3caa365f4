/*
 * Cancel button of the reserve reminder dialog: a click dismisses the dialog held by the activity
 * and sends no request.
 */
package com.mivilor.main.app.detail;

import android.view.View;

final class ReserveRemindCancelListener implements View.OnClickListener {
    final ChooseSerialsActivity.ReserveFlow flow;

    ReserveRemindCancelListener(ChooseSerialsActivity.ReserveFlow flow) {
        this.flow = flow;
    }

    @Override
    public final void onClick(View view) {
        flow.activity.reserveDialog.dismiss();
    }
}
