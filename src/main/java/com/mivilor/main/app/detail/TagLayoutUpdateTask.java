/*
 * Runnable with the same effect as TagLayoutRefreshTask: it calls updateExpandState on the tag
 * layout.
 */
package com.mivilor.main.app.detail;

final class TagLayoutUpdateTask implements Runnable {
    final ProductDetailTagLayout layout;

    TagLayoutUpdateTask(final ProductDetailTagLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void run() {
        layout.updateExpandState();

    }
}
