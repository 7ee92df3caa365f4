/*
 * Closes the choose-baby dialog if it exists, then opens BabyDetailActivity with the flag false.
 */
package com.mivilor.main.app.baby;

import android.view.View;

final class BabyHomeDialogClickListener implements View.OnClickListener {

  final BabyHomeActivity activity;

  BabyHomeDialogClickListener(BabyHomeActivity activity) {
    this.activity = activity;
  }

  public final void onClick(View v) {
    if (activity.chooseBabyDialog != null) {
      activity.chooseBabyDialog.dismiss();
    }
    BabyDetailActivity.start(activity, false);
  }
}
