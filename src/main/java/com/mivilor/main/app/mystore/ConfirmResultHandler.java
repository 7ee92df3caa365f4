/*
 * Handles a ResultVO reply for OrderDetailActivity. Unless the activity has finished, an OK result
 * shows reminder result 1 and hides the given view; any other result shows 0.
 */
package com.mivilor.main.app.mystore;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mivilor.main.core.net.bean.ResultVO;

final class ConfirmResultHandler implements Handler.Callback {
    final OrderDetailActivity activity;
    final View view;

    ConfirmResultHandler(OrderDetailActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (!this.activity.isFinished()) {
            // msg.obj must be a non-null ResultVO here.
            ResultVO resultVO = (ResultVO) msg.obj;
            if (resultVO.isOK()) {
                OrderDetailActivity.showReminderResult(1);
                this.view.setVisibility(View.GONE);
            } else {
                OrderDetailActivity.showReminderResult(0);
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
