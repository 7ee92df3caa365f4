package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * Registered as the negative callback, whose button shows the call text.
 */
final class CallStoreCallListener
  implements DialogHelper.NegativeCallback
{
  final CallStoreClickListener holder;

  CallStoreCallListener(CallStoreClickListener paramCallStoreClickListener)
  {
    this.holder = paramCallStoreClickListener;
  }

  @Override
  public final void setNegativeButton(DialogInterface paramDialogInterface, int paramInt)
  {
    // ACTION_CALL dials at once rather than opening the dialer, and it needs the CALL_PHONE
    // permission.
    Intent localIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.holder.phone));
    this.holder.holder.activity.startActivity(localIntent);
  }
}
