package com.mivilor.main.app.nativecms;

/**
 * Closes the dialog the quick-buy screen shows before it submits; the screen shows none of its own,
 * so there is nothing to close.
 */
final class DismissDialogRunnable {

    private DismissDialogRunnable() {
    }

    static void dismiss() {
    }
}
