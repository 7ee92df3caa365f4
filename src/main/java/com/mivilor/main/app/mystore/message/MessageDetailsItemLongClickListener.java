/*
 * Long-press handler: it stores the pressed position in the activity's selectedPosition, then
 * shows a yes/no confirm dialog whose positive callback deletes the message at that stored
 * position.
 */
package com.mivilor.main.app.mystore.message;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.component.dialog.DialogHelper;

final class MessageDetailsItemLongClickListener implements AdapterView.OnItemLongClickListener {
    MessageDetailsItemLongClickListener(final MessageDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(final AdapterView<?> parent, final View view,
                                         final int position, final long id) {
        activity.selectedPosition = position;
        DialogHelper.showConfirmDialog(activity, "提示",
                "是否删除该消息", "是", "否",
                new MessageDeleteDialogListener(this), null);
        // Returning true consumes the long press, so the item click does not fire as well.
        return true;
    }

    final MessageDetailsActivity activity;

}
