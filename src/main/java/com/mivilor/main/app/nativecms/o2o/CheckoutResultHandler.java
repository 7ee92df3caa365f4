/*
 * Handles a checkout response on the wheel date screen: on success with no checkout error it
 * returns the DTO to the caller under "chooseTime" and finishes; otherwise it toasts the server
 * message or a generic failure text.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;

final class CheckoutResultHandler implements Handler.Callback {
    final O2OWheelViewDateActivity activity;

    CheckoutResultHandler(O2OWheelViewDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Messages arriving after the activity is finished, or carrying no object, are dropped
        // without cancelling progress.
        if (!(activity.isFinished() || msg.obj == null)) {
            ResultVO resultVO = (ResultVO) msg.obj;
            if ("0".equals(resultVO.getRtn_code())) {
                ShoppingCheckoutDTO dto = (ShoppingCheckoutDTO) resultVO.getData();
                ShoppingCheckoutResult checkoutResult = dto.getCheckoutError();
                if (checkoutResult == null) {
                    Intent intent = new Intent();
                    intent.putExtra("chooseTime", dto);
                    // -1 equals Activity.RESULT_OK.
                    activity.setResult(-1, intent);
                    activity.finish();
                } else if (checkoutResult.getMsg() != null) {
                    UiUtils.showToastMessage(checkoutResult.getMsg());
                } else {
                    UiUtils.showToastMessage("操作失败");
                }
            } else {
                UiUtils.showToastMessage("操作失败");
            }
            // Progress is cancelled on every handled path, including right after finish() on
            // success.
            activity.cancelProgress();
        }
        return false;
    }
}
