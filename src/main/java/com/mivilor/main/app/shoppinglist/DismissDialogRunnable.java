package com.mivilor.main.app.shoppinglist;

final class DismissDialogRunnable implements Runnable {
    DismissDialogRunnable(ShoppingListActivity activity) {
        this.activity = activity;
    }

    /**
     * Requires activity.checkedPopup to be non-null by the time this runs.
     */
    public final void run() {
        activity.checkedPopup.dismiss();
    }

    final ShoppingListActivity activity;
}
