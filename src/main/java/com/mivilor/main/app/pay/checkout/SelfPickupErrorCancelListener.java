/*
 * Cancel listener for the dialog that shows a self-pickup checkout error. For the four listed
 * codes, cancelling clears the chosen pickup point: selectedId becomes -1, clearSelection runs and
 * the list redraws. Any other code only dismisses the dialog.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;

final class SelfPickupErrorCancelListener
  implements DialogInterface.OnCancelListener
{
  final CheckoutChooseSelfPickupActivity activity;
  final ShoppingCheckoutResult result;

  SelfPickupErrorCancelListener(CheckoutChooseSelfPickupActivity activity, ShoppingCheckoutResult result)
  {
    this.activity = activity;
    this.result = result;
  }

  @Override
  public final void onCancel(DialogInterface dialog)
  {
    // equals is called on getCode(), so the error code must not be null here.
    if ((this.result.getCode().equals("003004500011")) || (this.result.getCode().equals("003004500012")) || (this.result.getCode().equals("003004500013")) || (this.result.getCode().equals("003004500014")))
    {
      this.activity.selectedId = -1L;
      CheckoutChooseSelfPickupActivity.clearSelection(this.activity);
      this.activity.adapter.notifyDataSetChanged();
    }
    dialog.dismiss();
  }
}
