package com.mivilor.main.mystore.order;

import android.view.View;

/** The same as CollapsePanelListener, for a merchant's package row. */
final class MerchantCollapsePanelListener extends CollapsePanelListener {

    MerchantCollapsePanelListener(OrderActivity2 activity, View wheelLayout, View okButton, View cancelButton, View clickableIcon,
            View divideLine) {
        super(activity, wheelLayout, okButton, cancelButton, clickableIcon, divideLine);
    }
}
