/*
 * Handles the server reply to saving a receiver address, as a Handler callback for
 * ReceiverManageActivity. A reply with rtn_code "0" and no checkout error message finishes the
 * activity and puts the checkout in the "newReceiver" extra. A checkout error is matched on its
 * code and leads to a toast, a province-switch dialog, or a finish with result 702. Any other
 * rtn_code gives a generic failure toast. Unless the activity has already finished, the save
 * button is made clickable again at the end and progress is dismissed, so the user can retry.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;

import java.text.MessageFormat;

final class CheckoutResultHandler
  implements Handler.Callback
{
  final ReceiverManageActivity activity;

  CheckoutResultHandler(ReceiverManageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final boolean handleMessage(Message msg)
  {
    // Once the activity has finished, nothing is touched, not even the save button.
    if (!this.activity.isFinished())
    {
      if (msg.obj != null)
      {
        ResultVO result = (ResultVO)msg.obj;
        if ("0".equals(result.getRtn_code()))
        {
          ShoppingCheckoutDTO checkout = (ShoppingCheckoutDTO)result.getData();
          ShoppingCheckoutResult checkoutError = checkout.getCheckoutError();
          // An error object whose message is null counts as success and goes to the finishing
          // branch.
          if ((checkoutError != null) && (checkoutError.getMsg() != null))
          {
            if ("003004500007".equals(checkoutError.getCode()))
            {
              UiUtils.showToastMessage("区域不支持配送");
            }
            else if ("003003400009".equals(checkoutError.getCode()))
            {
              String message = MessageFormat.format(this.activity.getString(PayResourceIds.StringRes.order_dialog_info), this.activity.receiver.getProvinceName());
              SpannableStringBuilder builder = new SpannableStringBuilder(message);
              // The span length follows the province name. For a three-character name the span
              // covers offsets 9 to 12, with the end exclusive.
              int i = this.activity.receiver.getProvinceName().length();
              // red span over the province name in the message
              builder.setSpan(new ForegroundColorSpan(Color.RED), 9, i + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
              // Group-buy fast orders get a toast instead of the dialog. Otherwise the positive
              // button switches the province and the negative button only dismisses the dialog.
              if (this.activity.fromGrouponFastOrder)
                UiUtils.showToastMessage("您所选择的地址暂时不支持配送，请重新选择地址");
              else
                DialogHelper.showConfirmDialog(this.activity, "提醒", builder.toString(), "切换省份", "修改地址", new ProvinceSwitchPositiveListener(this), new ProvinceSwitchNegativeListener(this));
            }
            else if ("003001000002".equals(checkoutError.getCode()))
            {
              UiUtils.showToastMessage("保存地址失败，请重新下单");
            }
            else if ("003004510101".equals(checkoutError.getCode()))
            {
              Intent intent = new Intent();
              intent.putExtra("newReceiver", checkout);
              this.activity.setResult(702, intent);
              this.activity.finish();
            }
            else
            {
              UiUtils.showToastMessage(checkoutError.getMsg());
            }
            this.activity.cancelProgress();
          }
          else
          {
            Intent intent = new Intent();
            intent.putExtra("newReceiver", checkout);
            // Result 204 is used only when from is 1 and operatorFlag is not 3. For example, flag
            // 2 with from 1 gives 204, and flag 3 gives 203.
            if ((this.activity.operatorFlag != 3) && (this.activity.from == 1))
              this.activity.setResult(204, intent);
            else
              this.activity.setResult(203, intent);
            this.activity.finish();
          }
        }
        else
        {
          UiUtils.showToastMessage("操作失败");
        }
      }
      this.activity.saveButton.setClickable(true);
      this.activity.cancelProgress();
    }
    return false;
  }
}
