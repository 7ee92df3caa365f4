package com.mivilor.main.mystore.order;

import android.app.Activity;

/** Opens the payment from the cash account. */
final class CashAccountClickListener extends BalanceClickListener {

    CashAccountClickListener(Activity activity) {
        super(activity, "cash");
    }
}
