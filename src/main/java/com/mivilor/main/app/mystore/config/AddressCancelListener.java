/*
 * Handles the dialog's negative button by undoing a pending highlight: the tentatively chosen
 * button returns to normal and the last recorded selectedButton is highlighted again.
 */
package com.mivilor.main.app.mystore.config;

import android.content.DialogInterface;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.component.dialog.DialogHelper;

final class AddressCancelListener implements DialogHelper.NegativeCallback {
   final AddressActivity activity;

   AddressCancelListener(AddressActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void setNegativeButton(DialogInterface dialog, int which) {
      this.activity.chooseStatusButton.setBackgroundResource(MyStoreResources.Drawable2.mystore_only_normal);
      // Clearing chooseStatusButton marks that no choice is pending; the restyle above assumes it
      // is non-null, since a null would throw.
      this.activity.chooseStatusButton = null;
      if(this.activity.selectedButton != null) {
         this.activity.selectedButton.setBackgroundResource(MyStoreResources.Drawable2.mystore_olny_selected);
      }

      dialog.dismiss();
   }
}
