/*
 * Long press handler for the message type list that confirms in a dialog before calling
 * deleteMessagesByType with the pressed row's type.
 */
package com.mivilor.main.mystore.message;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

/** A long press offers to delete every message of that type. */
final class MyMessageLongClickListener implements AdapterView.OnItemLongClickListener {
    final MyMessage activity;

    MyMessageLongClickListener(MyMessage activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The type is captured before the dialog opens, so confirming deletes that type even if
        // the list changes meanwhile.
        final Long messageType = activity.nonEmptyClassifyMessages.get(position).getMessageType();
        new AlertDialog.Builder(activity).setTitle("提醒").setMessage("确认要删除该类消息？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.deleteMessagesByType(messageType);
                    }
                }).setNegativeButton("取消", null).show();
        // Consumes the long press so no item click fires after it.
        return true;
    }
}
