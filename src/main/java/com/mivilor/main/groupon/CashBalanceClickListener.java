package com.mivilor.main.groupon;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.mivilor.main.R;
import com.mivilor.main.mystore.order.OrderCash;
import com.mivilor.util.CartHelper;

/**
 * The 账户余额 row: when a balance is usable, opens the balance page for "cash". Its answer comes back
 * under request code 6 with the updated checkout.
 */
final class CashBalanceClickListener implements View.OnClickListener {
    final GrouponFastOrderActivity activity;

    CashBalanceClickListener(GrouponFastOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LinearLayout layout = activity.payBalanceLayout;
        // The last child is shown only when bindPaymentList found a usable balance.
        if (activity.paymentAccount == null || !layout.getChildAt(layout.getChildCount() - 1).isShown()) {
            return;
        }
        if ("CONFIRMING_RECEIVER".equals(activity.checkoutDTO.getCurrentStep())) {
            activity.showToast(R.string.order_please_choose_address_str);
            return;
        }
        Intent intent = new Intent(activity, OrderCash.class);
        intent.putExtra("ORDER_BALANCE_TYPE", "cash");
        intent.putExtra("ORDER_AMOUNT", activity.cashAmountNeedToPay);
        intent.putExtra("USER_AMOUNT", activity.paymentAccount.getUseableCashAmount().doubleValue());
        if (activity.selectedPayment != null && activity.selectedPayment.getPaidByCashAccount() != null) {
            intent.putExtra("USED_AMOUNT", activity.selectedPayment.getPaidByCashAccount().doubleValue());
        }
        intent.putExtra("SESSION_ID", CartHelper.getSessionId());
        activity.startActivityForResult(intent, 6);
    }
}
