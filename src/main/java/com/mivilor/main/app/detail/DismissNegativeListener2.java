/*
 * Negative button callback for DialogHelper dialogs on the serial choice screen. It only dismisses
 * the dialog and takes no other action.
 */
package com.mivilor.main.app.detail;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class DismissNegativeListener2 implements DialogHelper.NegativeCallback {
  final ChooseSerialsActivity activity;

  DismissNegativeListener2(ChooseSerialsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void setNegativeButton(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
