/*
 * Closes the address screen by calling finish on it when the bound view is clicked.
 */
package com.mivilor.main.app.mystore.config;

import android.view.View;

final class AddressFinishListener implements View.OnClickListener {
   final AddressActivity activity;

   AddressFinishListener(AddressActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.finish();
   }
}
