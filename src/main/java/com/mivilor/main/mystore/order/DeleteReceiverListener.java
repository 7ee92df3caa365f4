package com.mivilor.main.mystore.order;

import android.content.DialogInterface;

import com.mivilor.main.R;
import com.mivilor.main.component.dialog.DialogHelper.PositiveCallback;
import com.mivilor.net.ApiRequestTask;

import java.util.HashMap;

/**
 * Once the user confirms, deletes the edited receiver from the checkout; the answer comes back as
 * del_receiver and is handled like a save.
 */
final class DeleteReceiverListener implements PositiveCallback {
    final OrderReceiverEdit activity;

    DeleteReceiverListener(OrderReceiverEdit activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        if (activity.receiverDTO == null || activity.receiverDTO.getId() == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("receiverId", activity.receiverDTO.getId());
        params.put("sessionId", activity.sessionId);
        params.put("mobileBizType", activity.isMall ? "2" : "1");
        activity.showProgress();
        new ApiRequestTask("deleteReceiver", activity.handler, R.id.del_receiver,
                new SaveReceiverTypeToken(activity).getType(), params).execute();
    }
}
