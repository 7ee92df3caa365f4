/*
 * Negative callback for the delete-photo confirmation dialog; choosing it calls nothing on the
 * detail activity, so the photo stays.
 */
package com.mivilor.main.app.baby;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class BabyPhotoDeleteCancelListener implements DialogHelper.NegativeCallback {

  final BabyPhotoDetailActivity activity;

  BabyPhotoDeleteCancelListener(BabyPhotoDetailActivity activity) {
    this.activity = activity;
  }

  public final void setNegativeButton(DialogInterface dialog, int id) {
    // ignore
  }
}
