/*
 * Empties the invoice-title field when clicked, passing an empty string rather than null.
 */
package com.mivilor.main.app.pay.giftcard;

import android.view.View;

final class ClearInputListener
  implements View.OnClickListener
{
  final GiftCardOrderConfirmFragment fragment;

  ClearInputListener(GiftCardOrderConfirmFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v)
  {
    this.fragment.invoiceTitleEdt.setText("");
  }
}
