/*
 * Closes the baby choice dialog if it exists, then opens BabyDetailActivity with the flag false,
 * unlike BabyUploadDetailClickListener, which passes true.
 */
package com.mivilor.main.app.baby;

import android.view.View;

final class BabyUploadDismissListener implements View.OnClickListener {

  final BabyUploadPhotoMainActivity activity;

  BabyUploadDismissListener(BabyUploadPhotoMainActivity activity) {
    this.activity = activity;
  }

  public final void onClick(View v) {
    if (activity.babyChoiceDialog != null) {
      activity.babyChoiceDialog.dismiss();
    }
    BabyDetailActivity.start(activity, false);
  }
}
