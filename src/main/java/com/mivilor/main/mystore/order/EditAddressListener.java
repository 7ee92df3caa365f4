/*
 * Runs on the dialog's negative button: it opens OrderReceiverEdit for the activity's current
 * receiver and passes the session, flash-buy and mall flags along in the intent.
 */
package com.mivilor.main.mystore.order;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivilor.main.component.dialog.DialogHelper.NegativeCallback;

/** "修改地址": opens the picked receiver in the editor (answered as request code 10086). */
final class EditAddressListener implements NegativeCallback {
    final OrderReceiver activity;

    EditAddressListener(OrderReceiver activity) {
        this.activity = activity;
    }

    @Override
    public final void setNegativeButton(DialogInterface dialog, int which) {
        // With no receiver picked, the tap does nothing and no editor opens.
        if (activity.currentReceiver == null) {
            return;
        }
        Intent intent = new Intent(activity, OrderReceiverEdit.class);
        // Intent extras are found by exact key string, so renaming this key on one side alone
        // would break the lookup on the receiving screen.
        intent.putExtra("reveiver_type", 1);
        intent.putExtra("GROUPON_CHECKORDER_INTENT_GOODRECEIVERVO", activity.currentReceiver);
        intent.putExtra("SESSION_ID", activity.sessionId);
        intent.putExtra("IS_FLASH_BUY", activity.isFlashBuy);
        intent.putExtra("isMall", activity.isMall);
        activity.startActivityForResult(intent, 10086);
    }
}
