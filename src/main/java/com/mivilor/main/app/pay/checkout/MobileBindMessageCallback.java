/*
 * Handles a phone-binding reply: code "0" with data opens MobileValidateActivity for the trimmed
 * typed number with a bind flag, and any other non-null code shows its mapped message in the error
 * view.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mivilor.main.app.pay.utils.MyYHDErrorCode;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;

final class MobileBindMessageCallback implements Handler.Callback {

    final MobileBindActivity activity;

    MobileBindMessageCallback(MobileBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Once the activity is finished or the message carries nothing, the reply is dropped and
        // the progress indicator is left as it is.
        if (!activity.isFinished() && msg.obj != null) {
            ResultVO resultVO = (ResultVO) msg.obj;
            if (resultVO != null) {
                if ("0".equals(resultVO.getRtn_code()) && resultVO.getData() != null) {
                    Intent intent = new Intent(activity, MobileValidateActivity.class);
                    intent.putExtra("mobileNumber", UiUtils.getTrimmedText(activity.phoneEditText));
                    intent.putExtra("flag", "bind");
                    activity.startActivityForResult(intent, 1);
                } else if (resultVO.getRtn_code() != null) {
                    // Reached for every non-null code other than the success case, including "0"
                    // with null data.
                    String msg_txt = MyYHDErrorCode.getMsg(resultVO.getRtn_code());
                    activity.errorMsgView.setText(msg_txt);
                    activity.errorMsgView.setVisibility(View.VISIBLE);
                }
            } else {
                activity.errorMsgView.setText("");
                activity.errorMsgView.setVisibility(View.VISIBLE);
            }
            activity.cancelProgress();
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
