/*
 * Handles the confirm button of the unbind confirmation: it closes the dialog, asks the hosting
 * screen to unbind the card by its sign number, then records the one-based row position with code
 * "2". The adapter's context must be a MyBankActivity, or the cast throws a ClassCastException.
 */
package com.mivilor.main.app.mystore.mybankcard;

import android.content.DialogInterface;

import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.app.mystore.vo.ConvenientPayVO;
import com.mivilor.main.component.dialog.DialogHelper;

final class ConfirmUnbindListener implements DialogHelper.PositiveCallback {
    final ConvenientPayVO card;
    final int position ;
    final BankCardAdapter adapter;

    ConfirmUnbindListener(BankCardAdapter cardAdapter, ConvenientPayVO convenientPayVO,
            int i) {
        adapter = cardAdapter;
        card = convenientPayVO;
        position = i;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        dialog.dismiss();
        ((MyBankActivity) this.adapter.context).unbindCard(card.getSignNo());
        StatsTracker.recordSellerPair(
                (new StringBuilder()).append(position + 1).toString(),
                "2");
    }
}
