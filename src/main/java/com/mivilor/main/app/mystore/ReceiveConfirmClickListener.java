/*
 * Asks the user to confirm receipt of the goods in a dialog with confirm and cancel buttons. Only
 * confirming acts, through ReceiveConfirmDialogListener, which reads this listener's activity and
 * position; cancel has no callback.
 */
package com.mivilor.main.app.mystore;

import android.view.View;

import com.mivilor.main.component.dialog.DialogHelper;

final class ReceiveConfirmClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final int position;

    ReceiveConfirmClickListener(OrderDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        DialogHelper.showConfirmDialog(
                this.activity,
                "提示", "是否确认收货？",
                "确定",
                "取消",
                new ReceiveConfirmDialogListener(this),
                null);
    }
}
