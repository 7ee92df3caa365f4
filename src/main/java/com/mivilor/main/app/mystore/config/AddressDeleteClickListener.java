/*
 * Deletes one address when its delete control is tapped, passing the id of the receiver bound at
 * construction to AddressActivity.deleteAddress on the adapter's activity.
 */
package com.mivilor.main.app.mystore.config;

import android.view.View;

import com.mivilor.main.app.mystore.model.order.MyyhdGoodReceiverVo;

final class AddressDeleteClickListener implements View.OnClickListener {
   final AddressActivity.ReceiverAdapter adapter;
   final MyyhdGoodReceiverVo address;

   AddressDeleteClickListener(AddressActivity.ReceiverAdapter adapter, MyyhdGoodReceiverVo receiver) {
      this.adapter = adapter;
      this.address = receiver;
   }

   @Override
   public final void onClick(View view) {
      AddressActivity.deleteAddress(adapter.activity, this.address.getId());
   }
}
