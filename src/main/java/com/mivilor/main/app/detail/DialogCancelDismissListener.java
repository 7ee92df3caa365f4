/*
 * Dismisses the dialog it is attached to whenever that dialog is cancelled, such as by the back
 * key.
 */
package com.mivilor.main.app.detail;

import android.content.DialogInterface;

final class DialogCancelDismissListener implements DialogInterface.OnCancelListener {
  final ProductWebActivity activity;

  DialogCancelDismissListener(ProductWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    dialog.dismiss();
  }
}
