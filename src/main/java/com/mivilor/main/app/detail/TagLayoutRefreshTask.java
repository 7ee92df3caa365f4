/*
 * Runnable that makes the tag layout re-apply its current expanded or collapsed state when run.
 */
package com.mivilor.main.app.detail;

final class TagLayoutRefreshTask implements Runnable {
    final ProductDetailTagLayout layout;

    TagLayoutRefreshTask(final ProductDetailTagLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void run() {
        layout.updateExpandState();

    }
}
