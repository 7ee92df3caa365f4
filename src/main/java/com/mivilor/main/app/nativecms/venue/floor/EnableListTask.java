/*
 * Turns the floor's product list back on. ProductAdapter.refresh posts it one second after loading
 * products, which undoes the disable that ScrollStateListener applies before switching tabs.
 */
package com.mivilor.main.app.nativecms.venue.floor;

final class EnableListTask implements Runnable {

    /**
     * All outer instance variables
     */
    final SeckillFloor.ProductAdapter adapter;

    EnableListTask(final SeckillFloor.ProductAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        // The null check matters because recycle clears productList, possibly before this delayed
        // task runs.
        if (adapter.owner.productList != null) {
            adapter.owner.productList.setEnabled(true);
        }
    }
}
