/*
 * Opens the address editor for one row and passes that row's receiver, so the editor starts from
 * it.
 */
package com.mivilor.main.app.mystore.config;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.mystore.model.order.MyyhdGoodReceiverVo;
import com.mivilor.main.app.mystore.statistics.StatsTracker;

final class AddressEditClickListener implements View.OnClickListener {
   final AddressActivity.ReceiverAdapter adapter;
   final int position;
   final MyyhdGoodReceiverVo address;

   AddressEditClickListener(AddressActivity.ReceiverAdapter adapter, int position, MyyhdGoodReceiverVo receiver) {
      this.adapter = adapter;
      this.position = position;
      this.address = receiver;
   }

   @Override
   public final void onClick(View view) {
      // Statistics take a 1-based position as text: row 0 is recorded as "1".
      StatsTracker.recordCartAction(String.valueOf(this.position + 1));
      Intent intent = new Intent(adapter.activity, AddAddressActivity.class);
      intent.putExtra("isFromCommunityGroupon", adapter.activity.fromCommunityGroupon);
      intent.putExtra("firstadd", 3);
      // putExtra with an object needs MyyhdGoodReceiverVo to be Serializable or Parcelable; the
      // groupon flag and firstadd 3 travel with it.
      intent.putExtra("update", this.address);
      adapter.activity.startActivity(intent);
   }
}
