/*
 * Click handler that opens OrderCash for one balance type, passing session, mall flag, amount to
 * pay and, when the checkout has a payment account, that balance's usable and already paid
 * amounts. It reads these through CheckoutScreens, so one class serves any checkout activity given
 * to it.
 */
package com.mivilor.main.mystore.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePaymentAccount;

/**
 * Opens the payment from a balance ("cash": the account, "card": the gift cards); the new checkout
 * comes back as request code 6.
 */
class BalanceClickListener implements View.OnClickListener {
    /**
     * Kept as a plain Activity; all checkout values are pulled through CheckoutScreens.
     */
    final Activity activity;
    final String balanceType;

    BalanceClickListener(Activity activity, String balanceType) {
        this.activity = activity;
        this.balanceType = balanceType;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, OrderCash.class);
        intent.putExtra("ORDER_BALANCE_TYPE", balanceType);
        intent.putExtra("SESSION_ID", CheckoutScreens.sessionId(activity));
        intent.putExtra("isMall", CheckoutScreens.isMall(activity));
        intent.putExtra("ORDER_AMOUNT", CheckoutScreens.amountToPay(activity));
        MobileCheckoutDTO checkout = CheckoutScreens.checkout(activity);
        // A missing checkout or payment list gives a null account, and the two amount extras are
        // then not sent.
        MobilePaymentAccount account = checkout == null || checkout.getPaymentList() == null ? null
                : checkout.getPaymentList().getPaymentAccount();
        if (account != null) {
            // Any type other than exactly "card" reads the cash amounts.
            boolean card = "card".equals(balanceType);
            java.math.BigDecimal usable = card ? account.getUseableCardAmount() : account.getUseableCashAmount();
            java.math.BigDecimal used = card ? account.getPaidByCard() : account.getPaidByAccount();
            // Null amounts go as 0; others are sent as double, so a BigDecimal of 12.50 arrives as
            // 12.5.
            intent.putExtra("USER_AMOUNT", usable == null ? 0 : usable.doubleValue());
            intent.putExtra("USED_AMOUNT", used == null ? 0 : used.doubleValue());
        }
        // startActivityForResult routes the reply to the given activity's onActivityResult.
        activity.startActivityForResult(intent, 6);
    }
}
