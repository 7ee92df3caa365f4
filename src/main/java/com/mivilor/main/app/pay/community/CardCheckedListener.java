/*
 * Reacts to the card-balance toggle. It marks the fragment's account type as card, stores the
 * capped card amount (or zero when unchecked), and passes that amount as a string to
 * requestAccountSms.
 */
package com.mivilor.main.app.pay.community;

import android.widget.CompoundButton;

import java.math.BigDecimal;

final class CardCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final CommunityGrouponOrderFragment fragment;
    final BigDecimal amount;
    final BigDecimal limit;

    CardCheckedListener(CommunityGrouponOrderFragment fragment, BigDecimal amount, BigDecimal limit) {
        this.fragment = fragment;
        this.amount = amount;
        this.limit = limit;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.accountType = "card";
        fragment.cardAmount = BigDecimal.ZERO;
        if (isChecked) {
            // The amount is capped at the limit: amount 120 with limit 80 gives 80, and amount 50
            // gives 50.
            fragment.cardAmount = amount.compareTo(limit) > 0 ? limit : amount;
        } else {
            fragment.cardAmount = BigDecimal.ZERO;
        }
        CommunityGrouponOrderFragment.requestAccountSms(fragment, fragment.cardAmount.toString());
    }
}
