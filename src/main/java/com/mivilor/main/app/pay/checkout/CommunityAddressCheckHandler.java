/*
 * Handles the reply to the check of whether the chosen address can be served for a community
 * order. The only path that leads on to saveReceiver is a "0" reply whose check result is true,
 * and on that path progress stays showing. A failed check or another rtn_code shows a toast and
 * dismisses progress.
 */
package com.mivilor.main.app.pay.checkout;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.pay.vo.output.checkout.CommunityAddressCheckVO;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;

final class CommunityAddressCheckHandler
  implements Handler.Callback
{
  final ReceiverManageActivity activity;

  CommunityAddressCheckHandler(ReceiverManageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final boolean handleMessage(Message msg)
  {
    // A null reply only dismisses the progress indicator.
    if (msg.obj != null)
    {
      ResultVO result = (ResultVO)msg.obj;
      if ("0".equals(result.getRtn_code()))
      {
        // The data is cast to CommunityAddressCheckVO, so a "0" reply must carry that type.
        if (((CommunityAddressCheckVO)result.getData()).isCheckResult())
        {
          this.activity.saveReceiver();
        }
        else
        {
          UiUtils.showToastMessage("您所选择的地址暂时不支持配送,请重新选择！");
          this.activity.cancelProgress();
        }
      }
      else
      {
        UiUtils.showToastMessage("检验您所选择的地址是否支持配送失败，请重新保存！");
        this.activity.cancelProgress();
      }
    }
    else
    {
      this.activity.cancelProgress();
    }
    return false;
  }
}
