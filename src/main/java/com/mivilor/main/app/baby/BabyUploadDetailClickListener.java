/*
 * Closes the baby choice dialog if it exists, then opens BabyDetailActivity with the flag true,
 * unlike BabyUploadDismissListener, which passes false.
 */
package com.mivilor.main.app.baby;

import android.view.View;

final class BabyUploadDetailClickListener implements View.OnClickListener {

  final BabyUploadPhotoMainActivity activity;

  BabyUploadDetailClickListener(BabyUploadPhotoMainActivity activity) {
    this.activity = activity;
  }

  public final void onClick(View v) {
    if (activity.babyChoiceDialog != null) {
      activity.babyChoiceDialog.dismiss();
    }
    BabyDetailActivity.start(activity, true);
  }
}
