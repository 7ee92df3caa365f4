/*
 * Dialog button handler that asks the settings activity to delete all messages, then shows the
 * success toast as soon as that call returns.
 */
package com.mivilor.main.app.mystore.message;

import android.content.DialogInterface;
import android.widget.Toast;

final class MessageSettingsClearConfirmListener implements
        DialogInterface.OnClickListener {
    MessageSettingsClearConfirmListener(final MessageSettingsActivity messageSettingsActivity) {
        activity = messageSettingsActivity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        activity.deleteAllMessages();
        Toast.makeText(activity, "清理成功！", Toast.LENGTH_SHORT)
                .show();
    }

    final MessageSettingsActivity activity;

}
