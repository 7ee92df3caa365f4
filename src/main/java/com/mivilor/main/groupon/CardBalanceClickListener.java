package com.mivilor.main.groupon;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.mivilor.main.R;
import com.mivilor.main.mystore.order.OrderCash;
import com.mivilor.util.CartHelper;

/**
 * The 礼品卡 row: when a balance is usable, opens the balance page for "card". Its answer comes back
 * under request code 6 with the updated checkout.
 */
final class CardBalanceClickListener implements View.OnClickListener {
    final GrouponFastOrderActivity activity;

    CardBalanceClickListener(GrouponFastOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LinearLayout layout = activity.cardBalanceLayout;
        // The last child is shown only when bindPaymentList found a usable balance.
        if (activity.paymentAccount == null || !layout.getChildAt(layout.getChildCount() - 1).isShown()) {
            return;
        }
        if ("CONFIRMING_RECEIVER".equals(activity.checkoutDTO.getCurrentStep())) {
            activity.showToast(R.string.order_please_choose_address_str);
            return;
        }
        Intent intent = new Intent(activity, OrderCash.class);
        intent.putExtra("ORDER_BALANCE_TYPE", "card");
        intent.putExtra("ORDER_AMOUNT", activity.cardAmountNeedToPay);
        intent.putExtra("USER_AMOUNT", activity.paymentAccount.getUseableCardAmountInAccount().doubleValue());
        if (activity.selectedPayment != null && activity.selectedPayment.getPaidByCardAccount() != null) {
            intent.putExtra("USED_AMOUNT", activity.selectedPayment.getPaidByCardAccount().doubleValue());
        }
        intent.putExtra("SESSION_ID", CartHelper.getSessionId());
        activity.startActivityForResult(intent, 6);
    }
}
