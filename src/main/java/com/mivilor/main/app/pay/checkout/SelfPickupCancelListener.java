/*
 * Cancel listener for a dialog on the self-pickup screen. Cancelling only dismisses the dialog and
 * leaves the chosen pickup point as it is.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

final class SelfPickupCancelListener
  implements DialogInterface.OnCancelListener
{
  final CheckoutChooseSelfPickupActivity activity;

  SelfPickupCancelListener(CheckoutChooseSelfPickupActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onCancel(DialogInterface dialog)
  {
    dialog.dismiss();
  }
}
