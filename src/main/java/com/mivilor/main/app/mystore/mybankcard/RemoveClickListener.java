/*
 * Handles a row's remove tap: it records the one-based position with code "1", then shows a
 * confirm dialog naming the bank and card number. The dialog is wired to ConfirmUnbindListener and
 * CancelUnbindListener with the same adapter, position and card. The adapter's context must be a
 * MainActivity for the dialog call's cast.
 */
package com.mivilor.main.app.mystore.mybankcard;

import android.view.View;

import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.app.mystore.vo.ConvenientPayVO;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.app.MainActivity;

final class RemoveClickListener implements android.view.View.OnClickListener {

    final int position;
    final ConvenientPayVO card;
    final BankCardAdapter adapter;
    RemoveClickListener(BankCardAdapter cardAdapter, int i,
            ConvenientPayVO convenientPayVO) {
        adapter = cardAdapter;
        position = i;
        card = convenientPayVO;
    }

    @Override
    public final void onClick(View v) {
        StatsTracker.recordSellerPair((new StringBuilder()).append(position + 1).toString(),
                "1");
        DialogHelper.showConfirmDialog((MainActivity) adapter.context, "提示", "确定解除绑定"
                + card.getBankName() + "(" + card.getCardNo() + ")" + "吗？", "确定", "取消",
                new ConfirmUnbindListener(adapter,card,position), new CancelUnbindListener(adapter,position));
    }
}
