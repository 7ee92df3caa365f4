/*
 * Cancel listener for the contact-store dialog. When the dialog is cancelled it is only dismissed,
 * and no call is made.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

final class CallStoreDismissListener
  implements DialogInterface.OnCancelListener
{
  final CallStoreClickListener holder;

  CallStoreDismissListener(CallStoreClickListener holder)
  {
    this.holder = holder;
  }

  @Override
  public final void onCancel(DialogInterface dialog)
  {
    dialog.dismiss();
  }
}
