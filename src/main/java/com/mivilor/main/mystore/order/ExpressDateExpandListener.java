package com.mivilor.main.mystore.order;

import android.view.View;

/** The same as ExpandPanelListener, for the express date wheels of the older order screen. */
final class ExpressDateExpandListener extends ExpandPanelListener {

    ExpressDateExpandListener(OrderActivity activity, View wheelLayout, View okButton, View cancelButton, View clickableIcon,
            View divideLine) {
        super(activity, wheelLayout, okButton, cancelButton, clickableIcon, divideLine);
    }
}
