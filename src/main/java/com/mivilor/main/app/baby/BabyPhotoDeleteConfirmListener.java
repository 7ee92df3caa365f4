/*
 * Positive callback for the delete-photo confirmation dialog; it calls the detail activity's
 * deletePhoto, so deletion runs only after the user confirms.
 */
package com.mivilor.main.app.baby;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class BabyPhotoDeleteConfirmListener implements DialogHelper.PositiveCallback {

  final BabyPhotoDetailActivity activity;

  BabyPhotoDeleteConfirmListener(BabyPhotoDetailActivity activity) {
    this.activity = activity;
  }

  public final void setPositiveButton(DialogInterface dialog, int id) {
    activity.deletePhoto();
  }
}
