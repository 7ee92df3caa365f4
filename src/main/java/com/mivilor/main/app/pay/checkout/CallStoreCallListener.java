/*
 * Callback for the negative button of the contact-store dialog. It builds an ACTION_CALL intent
 * from the phone number kept by the click listener that opened the dialog, and starts it from that
 * adapter's activity.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mivilor.main.component.dialog.DialogHelper;

final class CallStoreCallListener
  implements DialogHelper.NegativeCallback
{
  final CallStoreClickListener holder;

  CallStoreCallListener(CallStoreClickListener holder)
  {
    this.holder = holder;
  }

  @Override
  public final void setNegativeButton(DialogInterface dialog, int which)
  {
    // The stored number is put after the tel: scheme exactly as stored.
    Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.holder.phone));
    this.holder.holder.activity.startActivity(intent);
  }
}
