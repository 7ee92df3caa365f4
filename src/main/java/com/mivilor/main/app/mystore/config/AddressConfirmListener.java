package com.mivilor.main.app.mystore.config;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class AddressConfirmListener implements DialogHelper.PositiveCallback {
   final AddressActivity activity;

   AddressConfirmListener(AddressActivity activity) {
      this.activity = activity;
   }

   /**
    * submitSelection runs before setGoBackHome; the update it sends answers later, and its answer
    * then reads goBackHome.
    */
   @Override
   public final void setPositiveButton(DialogInterface dialog, int which) {
      this.activity.submitSelection();
      AddressActivity.setGoBackHome(this.activity);
   }
}
