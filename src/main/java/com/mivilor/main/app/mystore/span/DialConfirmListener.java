/*
 * Positive-button callback of PhoneSpan's dialog: it strips dashes and spaces from the span's
 * number and opens the dialer with a tel: URI, which fills in the number without placing the call.
 */
package com.mivilor.main.app.mystore.span;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mivilor.main.component.dialog.DialogHelper;

final class DialConfirmListener
  implements DialogHelper.PositiveCallback
{
  final PhoneSpan phoneSpan;

  DialConfirmListener(PhoneSpan phoneSpan)
  {
    this.phoneSpan = phoneSpan;
  }

  public final void setPositiveButton(DialogInterface dialog, int which)
  {
    // The cleaned number is written back to the span's field, so "010-12 34" becomes "0101234" for
    // later clicks as well.
    if (this.phoneSpan.phoneNumber.contains("-"))
      this.phoneSpan.phoneNumber = this.phoneSpan.phoneNumber.replace("-", "");
    if (this.phoneSpan.phoneNumber.contains(" "))
      this.phoneSpan.phoneNumber = this.phoneSpan.phoneNumber.replace(" ", "");
    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + this.phoneSpan.phoneNumber));
    this.phoneSpan.activity.startActivity(intent);
  }
}
