/*
 * Positive button of the self-pickup error dialog, following the same rule as its cancel listener.
 * The four listed codes set selectedId to -1, clear the selection and refresh the list before the
 * dialog is dismissed, so confirming and cancelling end in the same state.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.component.dialog.DialogHelper;

final class SelfPickupErrorPositiveListener
  implements DialogHelper.PositiveCallback
{
  final CheckoutChooseSelfPickupActivity activity;
  final ShoppingCheckoutResult result;

  SelfPickupErrorPositiveListener(CheckoutChooseSelfPickupActivity activity, ShoppingCheckoutResult result)
  {
    this.activity = activity;
    this.result = result;
  }

  @Override
  public final void setPositiveButton(DialogInterface dialog, int which)
  {
    if ((this.result.getCode().equals("003004500011")) || (this.result.getCode().equals("003004500012")) || (this.result.getCode().equals("003004500013")) || (this.result.getCode().equals("003004500014")))
    {
      // -1 is written before clearSelection and the list refresh, so the refresh already sees the
      // reset id.
      this.activity.selectedId = -1L;
      CheckoutChooseSelfPickupActivity.clearSelection(this.activity);
      this.activity.adapter.notifyDataSetChanged();
    }
    dialog.dismiss();
  }
}
