/*
 * Long press handler for the message detail list that asks in a dialog before deleting; only the
 * confirm button calls deleteMessage, and cancel just dismisses.
 */
package com.mivilor.main.mystore.message;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

/** A long press offers to delete that one message. */
final class MessageDetailLongClickListener implements AdapterView.OnItemLongClickListener {
    final MessagesDetails activity;

    MessageDetailLongClickListener(MessagesDetails activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning false leaves the press unconsumed for positions past the list.
        if (position >= activity.messages.size()) {
            return false;
        }
        // The id is read now, so the delete targets the pressed message even if the list changes
        // while the dialog is open.
        final Long messageId = activity.messages.get(position).getMessageId();
        new AlertDialog.Builder(activity).setTitle("提醒").setMessage("确认要删除该消息？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.deleteMessage(messageId);
                    }
                }).setNegativeButton("取消", null).show();
        // True consumes the long press, so no item click follows it.
        return true;
    }
}
