package com.mivilor.main.mystore.order;

import android.app.Activity;

/** Opens the payment from the gift-card balance. */
final class GiftCardClickListener extends BalanceClickListener {

    GiftCardClickListener(Activity activity) {
        super(activity, "card");
    }
}
