/*
 * Tap on a receiver row. It records that receiver as selectedReceiver, marks this row's check view
 * as chosen, and unmarks lastSelectedView when there is one. It then shows progress and calls
 * onReceiverSelected.
 */
package com.mivilor.main.app.pay.checkout;

import android.view.View;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingReceiverDTO;

final class ReceiverSelectClickListener
  implements View.OnClickListener
{
  final ReceiverListActivity.ReceiverListAdapter adapter;
  final int position;
  final ReceiverListActivity.ReceiverListAdapter.ReceiverViewHolder holder;

  ReceiverSelectClickListener(ReceiverListActivity.ReceiverListAdapter paramReceiverListAdapter, int paramInt, ReceiverListActivity.ReceiverListAdapter.ReceiverViewHolder paramReceiverViewHolder)
  {
    this.adapter = paramReceiverListAdapter;
    this.position = paramInt;
    this.holder = paramReceiverViewHolder;
  }

  @Override
  public final void onClick(View paramView)
  {
    // With a null receiver list the tap is ignored completely, so there is no visual change and no
    // progress.
    if (this.adapter.activity.receivers != null)
    {
      // The position is read at click time, so it must still index receivers.
      this.adapter.activity.selectedReceiver = ((ShoppingReceiverDTO)this.adapter.activity.receivers.get(this.position));
      this.holder.checkView.setBackgroundResource(PayResourceIds.Drawable2.pay_checkout_choosed);
      if (this.adapter.lastSelectedView != null) {
        this.adapter.lastSelectedView.setBackgroundResource(PayResourceIds.Drawable2.pay_checkout_not_choosed);
      }
      this.adapter.activity.showProgress();
      ReceiverListActivity.onReceiverSelected(this.adapter.activity);
    }
  }
}
