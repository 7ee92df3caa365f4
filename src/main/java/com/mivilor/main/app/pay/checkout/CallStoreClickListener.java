/*
 * Click handler for one self-pickup store row. It keeps the store's phone number and, on click,
 * asks the user to confirm before any call is placed.
 */
package com.mivilor.main.app.pay.checkout;

import android.view.View;

import com.mivilor.main.component.dialog.DialogHelper;

final class CallStoreClickListener
  implements View.OnClickListener
{
  final CheckoutChooseSelfPickupActivity.AddressAdapter holder;
  final String phone;

  CallStoreClickListener(CheckoutChooseSelfPickupActivity.AddressAdapter holder, String phone)
  {
    this.holder = holder;
    this.phone = phone;
  }

  @Override
  public final void onClick(View v)
  {
    // Each click makes new callbacks that point back to this listener, so the call callback dials
    // this row's number.
    DialogHelper.showConfirmDialogWithCancel(this.holder.activity, "提示", "是否联系自提门店？", "取消", "联系门店", new CallStoreCancelListener(this), new CallStoreCallListener(this), new CallStoreDismissListener(this));
  }
}
