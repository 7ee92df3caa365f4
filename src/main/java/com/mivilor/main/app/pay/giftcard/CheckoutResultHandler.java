/*
 * Handles the reply to the gift-card checkout request. If the fragment has finished, the reply is
 * dropped; otherwise the progress indicator is hidden. A zero code with no checkout error stores
 * the DTO and fills the product, payment, invoice and amount sections. A checkout error or a
 * non-zero code shows a toast and closes the activity, and every path returns false.
 */
package com.mivilor.main.app.pay.giftcard;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.app.pay.vo.output.virtualorder.ShoppingVirtualCheckoutDTO;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;

final class CheckoutResultHandler
  implements Handler.Callback
{
  final GiftCardOrderConfirmFragment fragment;

  CheckoutResultHandler(GiftCardOrderConfirmFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final boolean handleMessage(Message msg)
  {
    if (this.fragment.isFinished())
      return false;
    // Progress is hidden before msg.obj is checked, so a null reply still clears it.
    this.fragment.cancelProgress();
    if (msg.obj != null)
    {
      ResultVO result = (ResultVO)msg.obj;
      if ("0".equals(result.getRtn_code()))
      {
        this.fragment.checkoutDTO = ((ShoppingVirtualCheckoutDTO)result.getData());
        ShoppingCheckoutResult checkoutError = this.fragment.checkoutDTO.getCheckoutError();
        if (checkoutError == null)
        {
          GiftCardOrderConfirmFragment.showProductInfo(this.fragment);
          GiftCardOrderConfirmFragment.initPaymentMethods(this.fragment);
          GiftCardOrderConfirmFragment.initInvoice(this.fragment);
          GiftCardOrderConfirmFragment.showOrderAmount(this.fragment);
          return false;
        }
        UiUtils.showToastMessage(checkoutError.getMsg());
        this.fragment.getActivity().finish();
        return false;
      }
      UiUtils.showToastMessage("系统异常");
      this.fragment.getActivity().finish();
      return false;
    }
    return false;
  }
}
