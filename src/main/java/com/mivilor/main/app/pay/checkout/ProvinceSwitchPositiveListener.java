/*
 * Positive button of the province-switch dialog. It shows progress and then asks the activity to
 * switch to the province of the receiver being edited.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class ProvinceSwitchPositiveListener
  implements DialogHelper.PositiveCallback
{
  final CheckoutResultHandler handler;

  ProvinceSwitchPositiveListener(CheckoutResultHandler handler)
  {
    this.handler = handler;
  }

  @Override
  public final void setPositiveButton(DialogInterface dialog, int which)
  {
    this.handler.activity.showProgress();
    // The province id is read from the receiver when the button is pressed, not when the dialog
    // was built.
    this.handler.activity.changeProvince(this.handler.activity.receiver.getProvinceId());
  }
}
