/*
 * Cancel listener for a dialog on ReceiverListActivity. It dismisses the dialog and then passes
 * the checkout it was created with to ReceiverListActivity.onReceiverCancel.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;

final class ReceiverListCancelListener
  implements DialogInterface.OnCancelListener
{
  final ReceiverListActivity activity;
  final ShoppingCheckoutDTO dto;

  ReceiverListCancelListener(ReceiverListActivity paramReceiverListActivity, ShoppingCheckoutDTO paramShoppingCheckoutDTO)
  {
    this.activity = paramReceiverListActivity;
    this.dto = paramShoppingCheckoutDTO;
  }

  @Override
  public final void onCancel(DialogInterface paramDialogInterface)
  {
    paramDialogInterface.dismiss();
    // The DTO is captured when the listener is built, so this call receives that checkout even if
    // a newer one has arrived since.
    ReceiverListActivity.onReceiverCancel(this.activity, this.dto);
  }
}
