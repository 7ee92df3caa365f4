/*
 * When the wait dialog is cancelled, this stops the running search, dismisses the activity's wait
 * dialog, and then tells the activity the search is done, in that order.
 */
package com.mivilor.main.app.scan;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnCancelListener {
  final CaptureActivity activity;

  CancelDialogListener(CaptureActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onCancel(DialogInterface dialog) {
    activity.stopSearch();
    activity.waitDialog.dismiss();
    activity.onSearchDone();
  }
}
