/*
 * Handles a tap on a bank card's remove control. It logs an analytics event tagged "1" with the
 * row position, then shows a confirm dialog. The dialog's buttons are wired to
 * RemoveConfirmListener and RemoveCancelListener, which get the same card and position.
 */
package com.mivilor.main.app.mystore.mybankcard;

import android.view.View;

import com.mivilor.main.app.mystore.tracker.AnalyticsTracker;
import com.mivilor.main.app.mystore.vo.ConvenientPayVO;
import com.mivilor.main.component.ui.AlertDialogs;
import com.mivilor.main.core.app.MainActivity;

final class  CardRemoveClickListener implements View.OnClickListener {
    final BankCardAdapter adapter;
    final int position;
    final ConvenientPayVO card;

    CardRemoveClickListener(BankCardAdapter adapter, int position, ConvenientPayVO card) {
        this.adapter = adapter;
        this.position = position;
        this.card = card;
    }

    @Override
    public final void onClick(View v) {
        final StringBuilder builder = new StringBuilder("");
        AnalyticsTracker.storeEvent861000Joined(builder.append(this.position).toString(), "1");
        // The adapter's context is cast to MainActivity, so the adapter must be built with such an
        // activity or this throws ClassCastException.
        AlertDialogs.showConfirmDialog((MainActivity) adapter.context, "提示",
                "确定解除绑定" + this.card.getBankName() + "(" + this.card.getCardNo() + ")吗？",
                "确定", "取消", new RemoveConfirmListener(adapter, card, position),
                new RemoveCancelListener(adapter, position));
    }
}
