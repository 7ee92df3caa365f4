/*
 * Handles the reply to saving a chosen delivery date and period on WheelViewDateActivity. A "0"
 * reply with no checkout error returns RESULT_OK with the checkout under "chooseTime" and then
 * finishes. A checkout error shows its message, or a generic failure toast when the message is
 * null. Replies with any other rtn_code show nothing, but progress is still dismissed.
 */
package com.mivilor.main.app.pay.checkout;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;

final class DeliveryChooseResultHandler
  implements Handler.Callback
{
  final WheelViewDateActivity activity;

  DeliveryChooseResultHandler(WheelViewDateActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final boolean handleMessage(Message msg)
  {
    // If the activity has finished or the reply is null, the message is ignored completely, and
    // progress is left as it is.
    if ((!this.activity.isFinished()) && (msg.obj != null))
    {
      ResultVO result = (ResultVO)msg.obj;
      if ("0".equals(result.getRtn_code()))
      {
        ShoppingCheckoutDTO checkout = (ShoppingCheckoutDTO)result.getData();
        ShoppingCheckoutResult checkoutError = checkout.getCheckoutError();
        if (checkoutError == null)
        {
          Intent intent = new Intent();
          intent.putExtra("chooseTime", checkout);
          this.activity.setResult(Activity.RESULT_OK, intent);
          this.activity.finish();
        }
        else if (checkoutError.getMsg() != null)
        {
          UiUtils.showToastMessage(checkoutError.getMsg());
        }
        else
        {
          UiUtils.showToastMessage("操作失败");
        }
      }
      this.activity.cancelProgress();
    }
    return false;
  }
}
