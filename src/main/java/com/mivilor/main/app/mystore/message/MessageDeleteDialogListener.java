package com.mivilor.main.app.mystore.message;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.ConfirmCallback;

/**
 * Looks up the message at selectedPosition at confirm time, so messages must not change between
 * the long press and the confirm.
 */
final class MessageDeleteDialogListener implements ConfirmCallback {

    MessageDeleteDialogListener(final MessageDetailsItemLongClickListener messageDetailsItemLongClickListener) {
        listener = messageDetailsItemLongClickListener;
    }

    @Override
    public final void onConfirm(final DialogInterface dialog) {
        listener.activity.deleteMessage(listener.activity.messages.get(
                listener.activity.selectedPosition).getMessageId());
    }

    final MessageDetailsItemLongClickListener listener;
}
