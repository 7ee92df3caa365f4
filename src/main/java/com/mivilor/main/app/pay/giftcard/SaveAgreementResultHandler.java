/*
 * Handles the reply to the agreement save. Unless the fragment has finished, a zero code replaces
 * the fragment's checkoutDTO with the returned data and toasts any checkout error, while a
 * non-zero code toasts a fixed error. Unlike CheckoutResultHandler, it does not hide progress,
 * redraw the page or close the activity.
 */
package com.mivilor.main.app.pay.giftcard;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.app.pay.vo.output.virtualorder.ShoppingVirtualCheckoutDTO;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;

final class SaveAgreementResultHandler
  implements Handler.Callback
{
  final SaveAgreementDialogListener listener;

  SaveAgreementResultHandler(SaveAgreementDialogListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final boolean handleMessage(Message msg)
  {
    if (this.listener.fragment.isFinished())
      return false;
    if (msg.obj != null)
    {
      ResultVO result = (ResultVO)msg.obj;
      if ("0".equals(result.getRtn_code()))
      {
        // The stored DTO is overwritten even when it carries a checkout error.
        this.listener.fragment.checkoutDTO = ((ShoppingVirtualCheckoutDTO)result.getData());
        ShoppingCheckoutResult checkoutError = this.listener.fragment.checkoutDTO.getCheckoutError();
        if (checkoutError == null)
          return false;
        UiUtils.showToastMessage(checkoutError.getMsg());
        return false;
      }
      UiUtils.showToastMessage("系统异常");
      return false;
    }
    return false;
  }
}
