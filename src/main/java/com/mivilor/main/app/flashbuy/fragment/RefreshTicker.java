/*
 * Sends message 1000 to the list fragment's handler, then reposts itself one second later, so it
 * keeps ticking until removed.
 */
package com.mivilor.main.app.flashbuy.fragment;

final class RefreshTicker implements Runnable {
    final FlashBuyProductListFragment listFragment;

    RefreshTicker(FlashBuyProductListFragment fragment) {
        this.listFragment = fragment;
    }

    @Override
    public final void run() {
        listFragment.handler.sendEmptyMessage(1000);
        listFragment.handler.postDelayed(this, 1000L);
    }
}
