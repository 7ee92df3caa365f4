/*
 * Negative-button callback for the dial confirmation that PhoneSpan opens; it keeps the span but
 * does nothing when pressed.
 */
package com.mivilor.main.app.mystore.span;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class CancelListener
  implements DialogHelper.NegativeCallback
{
  final PhoneSpan phoneSpan;

  CancelListener(PhoneSpan phoneSpan)
  {
    this.phoneSpan = phoneSpan;
  }

  public final void setNegativeButton(DialogInterface dialog, int which)
  {
  }
}
