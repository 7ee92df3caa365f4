/*
 * Cancel callback for the delete-photo dialog. Pressing cancel does nothing, so the photo stays
 * and no request is sent.
 */
package com.mivilor.main.app.baby;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class DeletePhotoCancelListener implements DialogHelper.NegativeCallback {
  final BabyAlbumDeleteClickListener parent;

  DeletePhotoCancelListener(BabyAlbumDeleteClickListener parent) {
    this.parent = parent;
  }

  public final void setNegativeButton(DialogInterface dialog, int id) {
  }
}
