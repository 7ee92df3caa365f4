package com.mivilor.main.app.mystore.config;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class AddressConfirmListener implements DialogHelper.PositiveCallback {
   final AddressActivity activity;

   AddressConfirmListener(AddressActivity activity) {
      this.activity = activity;
   }

   /**
    * submitSelection runs before clearSelection, so submission sees the selection as it stood when
    * the dialog was confirmed.
    */
   @Override
   public final void setPositiveButton(DialogInterface dialog, int which) {
      this.activity.submitSelection();
      AddressActivity.clearSelection(this.activity);
   }
}
