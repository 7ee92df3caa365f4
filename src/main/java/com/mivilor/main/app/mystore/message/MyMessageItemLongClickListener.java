/*
 * On a long press, asks for confirmation and then deletes every message of the pressed row's type
 * through the activity.
 */
package com.mivilor.main.app.mystore.message;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * A long press on a message group asks whether to delete all its messages.
 */
final class MyMessageItemLongClickListener implements AdapterView.OnItemLongClickListener {
    MyMessageItemLongClickListener(final MyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(final AdapterView<?> parent, final View view,
            final int position, final long id) {
        // The position indexes messageList directly, so that list must match the rows the list
        // view shows.
        final MessageCenterInfo message = activity.messageList.get(position);
        DialogHelper.showConfirmDialog(activity, "提示", "是否删除该类消息", "是", "否",
                new DialogHelper.PositiveCallback() {
                    @Override
                    public void setPositiveButton(DialogInterface dialog, int which) {
                        // Uses the message captured at press time, so the type deleted is that of
                        // the pressed row even if the list changes before the answer.
                        activity.deleteMessagesByType(message.getMessageTypeCode());
                    }
                }, null);
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }

    final MyMessageActivity activity;
}
