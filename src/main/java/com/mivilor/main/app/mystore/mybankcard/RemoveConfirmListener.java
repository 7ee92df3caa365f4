/*
 * Positive-button callback for the remove confirm dialog. It closes the dialog, asks
 * MyBankActivity to unbind the card by its sign number, then logs tag "2" with the row position.
 */
package com.mivilor.main.app.mystore.mybankcard;

import android.content.DialogInterface;

import com.mivilor.main.app.mystore.tracker.AnalyticsTracker;
import com.mivilor.main.app.mystore.vo.ConvenientPayVO;
import com.mivilor.main.component.ui.AlertDialogs;

final class  RemoveConfirmListener implements AlertDialogs.DialogPositiveCallback {
    final BankCardAdapter adapter;
    final ConvenientPayVO card;
    final int position;

    RemoveConfirmListener(BankCardAdapter adapter, ConvenientPayVO card, int position) {
        this.adapter = adapter;
        this.card = card;
        this.position = position;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        dialog.dismiss();
        ((MyBankActivity) this.adapter.context).unbindCard(this.card.getSignNo());
        final StringBuilder builder = new StringBuilder("");
        AnalyticsTracker.storeEvent861000Joined(builder.append(this.position).toString(), "2");
    }
}
