/*
 * Reacts to the cash-balance toggle. It marks the fragment's account type as cash, stores the
 * capped cash amount (or zero when unchecked), and passes that amount as a string to
 * requestAccountSms.
 */
package com.mivilor.main.app.pay.community;

import android.widget.CompoundButton;

import java.math.BigDecimal;

final class CashCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final CommunityGrouponOrderFragment fragment;
    final BigDecimal amount;
    final BigDecimal limit;

    CashCheckedListener(CommunityGrouponOrderFragment fragment, BigDecimal amount, BigDecimal limit) {
        this.fragment = fragment;
        this.amount = amount;
        this.limit = limit;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.accountType = "cash";
        fragment.cashAmount = BigDecimal.ZERO;
        if (isChecked) {
            // The amount is capped at the limit: amount 30 with limit 20 gives 20, and equal
            // values give the amount.
            fragment.cashAmount = amount.compareTo(limit) > 0 ? limit : amount;
        } else {
            fragment.cashAmount = BigDecimal.ZERO;
        }
        CommunityGrouponOrderFragment.requestAccountSms(fragment, fragment.cashAmount.toString());
    }
}
