/*
 * Callback for the positive button of the contact-store confirm dialog. Pressing it only dismisses
 * the dialog, and no call is placed.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class CallStoreCancelListener
  implements DialogHelper.PositiveCallback
{
  final CallStoreClickListener holder;

  CallStoreCancelListener(CallStoreClickListener holder)
  {
    this.holder = holder;
  }

  @Override
  public final void setPositiveButton(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }
}
