/*
 * Sends message 1000 to the list fragment's handler, then reposts itself after one second, so it
 * repeats until it is removed from the handler.
 */
package com.mivilor.main.app.flashbuy.fragment;

final class PeriodicRefreshTask implements Runnable
{
    final FlashBuyProductListFragment fragment;
    
    PeriodicRefreshTask(final FlashBuyProductListFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void run() {
        this.fragment.handler.sendEmptyMessage(1000);
        this.fragment.handler.postDelayed(this, 1000L);
    }
}
