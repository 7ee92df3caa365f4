/*
 * Runs once the promotion fragment's layout is measured, registering its top block and filter
 * block with the slide helper and switching both on.
 */
package com.mivilor.main.app.search;

final class PromotionLayoutRunnable implements Runnable {
    final SearchPromotionNewFragment fragment;

    PromotionLayoutRunnable(SearchPromotionNewFragment searchPromotionNewFragment) {
        fragment = searchPromotionNewFragment;
    }

    public void run() {
        // Measured height is zero until the first child of promotionFrame has been measured.
        int topHeight = fragment.promotionFrame.getChildAt(0).getMeasuredHeight();
        fragment.slideHelper.addBlock(fragment.getSlideBlock(topHeight));
        fragment.slideHelper.addBlock(fragment.filterView.getSlideBlock());
        // ready() comes after both addBlock calls and before either switchSB.
        fragment.slideHelper.ready();
        fragment.slideHelper.switchSB(fragment.getSlideBlock(topHeight), true);
        fragment.slideHelper.switchSB(fragment.filterView.getSlideBlock(), true);
    }
}
