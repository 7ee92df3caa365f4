/*
 * Confirm-button callback for the delete-message dialog. It reads the position that the long-click
 * listener stored in the activity, then asks the details activity to delete the message at that
 * position, by its id.
 */
package com.mivilor.main.app.mystore.message;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class MessageDeleteDialogListener implements DialogHelper.PositiveCallback {

    MessageDeleteDialogListener(final MessageDetailsItemLongClickListener messageDetailsItemLongClickListener) {
        listener = messageDetailsItemLongClickListener;
    }

    @Override
    public final void setPositiveButton(final DialogInterface dialog, final int which) {
        listener.activity.deleteMessage(listener.activity.messages.get(
                listener.activity.selectedPosition).getMessageId());
    }

    final MessageDetailsItemLongClickListener listener;
}
