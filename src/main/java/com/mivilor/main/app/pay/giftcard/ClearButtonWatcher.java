/*
 * Toggles the invoice-title clear button on each text change: gone while the field is empty,
 * visible otherwise.
 */
package com.mivilor.main.app.pay.giftcard;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

final class ClearButtonWatcher
  implements TextWatcher
{
  final GiftCardOrderConfirmFragment fragment;

  ClearButtonWatcher(GiftCardOrderConfirmFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void afterTextChanged(Editable s)
  {
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count)
  {
    // Show the clear button only while the input has text
    if (TextUtils.isEmpty(this.fragment.invoiceTitleEdt.getText()))
    {
      this.fragment.invoiceTitleEditBtn.setVisibility(View.GONE);
      return;
    }
    this.fragment.invoiceTitleEditBtn.setVisibility(View.VISIBLE);
  }
}
