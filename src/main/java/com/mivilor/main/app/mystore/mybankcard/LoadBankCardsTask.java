/*
 * Runnable that reloads the bank card list on the given screen; it is posted with a delay after a
 * successful unbind.
 */
package com.mivilor.main.app.mystore.mybankcard;

final class LoadBankCardsTask implements Runnable {
    final MyBankActivity activity;

    LoadBankCardsTask(MyBankActivity myBankActivity) {
        activity = myBankActivity;
    }

    @Override
    public final void run() {
        activity.loadBankCards();
    }
}
