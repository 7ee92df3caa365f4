/*
 * Runs once the change-buy fragment's layout is measured, registering its top block and filter
 * block with the slide helper and switching both on.
 */
package com.mivilor.main.app.search;

final class LayoutReadyRunnable implements Runnable {
    final SearchPromotionChangeBuyFragment fragment;

    LayoutReadyRunnable(SearchPromotionChangeBuyFragment searchPromotionChangeBuyFragment) {
        fragment = searchPromotionChangeBuyFragment;
    }

    public void run() {
        // The first child of promotionFrame must already be measured, or its measured height is
        // zero.
        int topHeight = fragment.promotionFrame.getChildAt(0).getMeasuredHeight();
        // Both blocks are added before ready() is called, and switchSB runs only after ready().
        fragment.slideHelper.addBlock(fragment.getSlideBlock(topHeight));
        fragment.slideHelper.addBlock(fragment.filterView.getSlideBlock());
        fragment.slideHelper.ready();
        fragment.slideHelper.switchSB(fragment.getSlideBlock(topHeight), true);
        fragment.slideHelper.switchSB(fragment.filterView.getSlideBlock(), true);
    }
}
