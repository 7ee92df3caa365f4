/*
 * Negative button of the province-switch dialog shown by CheckoutResultHandler. It only dismisses
 * the dialog, and the receiver activity stays open for the user to edit the address.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class ProvinceSwitchNegativeListener
  implements DialogHelper.NegativeCallback
{
  final CheckoutResultHandler handler;

  ProvinceSwitchNegativeListener(CheckoutResultHandler handler)
  {
    this.handler = handler;
  }

  @Override
  public final void setNegativeButton(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }
}
