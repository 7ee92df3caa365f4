/*
 * Wraps the activity's loadBankCards call so a card reload can be posted or scheduled as a
 * Runnable.
 */
package com.mivilor.main.app.mystore.mybankcard;

final class  ReloadCardsRunnable implements Runnable {
    final MyBankActivity activity;

    ReloadCardsRunnable(MyBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.loadBankCards();
    }
}
