/*
 * Edit button of one receiver row. It opens ReceiverManageActivity for the receiver at this row's
 * position with request code 101, passing operatorFlag 2, from 1 and the fast-buy flag. For
 * community orders it also passes the merchant area and sets IS_FROM_COMMUNITY.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

final class ReceiverEditClickListener
  implements View.OnClickListener
{
  final ReceiverListActivity.ReceiverListAdapter adapter;
  final int position;

  ReceiverEditClickListener(ReceiverListActivity.ReceiverListAdapter paramReceiverListAdapter, int paramInt)
  {
    this.adapter = paramReceiverListAdapter;
    this.position = paramInt;
  }

  @Override
  public final void onClick(View paramView)
  {
    // With a null list the click does nothing. Otherwise the stored position must still index the
    // list, because it is read at click time, not when the row was bound.
    if (this.adapter.activity.receivers != null)
    {
      this.adapter.activity.receivers.get(this.position);
      Intent localIntent = new Intent(this.adapter.activity, ReceiverManageActivity.class);
      localIntent.putExtra("editReceiver", (Serializable)this.adapter.activity.receivers.get(this.position));
      localIntent.putExtra("operatorFlag", 2);
      localIntent.putExtra("from", 1);
      localIntent.putExtra("isFastBuy", this.adapter.activity.fastBuy);
      if (this.adapter.activity.fromCommunity)
      {
        localIntent.putExtra("GROUPON_COMMUNITY_MERCHANT_AREA_DTO", this.adapter.activity.communityArea);
        localIntent.putExtra("IS_FROM_COMMUNITY", true);
      }
      this.adapter.activity.startActivityForResult(localIntent, 101);
    }
  }
}
