/*
 * Runnable that dismisses the dialog captured at construction each time it runs. The dialog passed
 * in must not be null.
 */
package com.mivilor.main.app.detail;

import android.app.Dialog;

final class DismissDialogRunnable implements Runnable {
  final ProductSummaryActivity activity;
  final Dialog dialog;

  DismissDialogRunnable(ProductSummaryActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void run() {
    dialog.dismiss();
  }
}
