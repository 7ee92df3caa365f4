/*
 * Steps the o'clock fragment's gallery pager once per run and reposts itself on the fragment's
 * handler, repeating until that callback is removed.
 */
package com.mivilor.main.app.groupon.oclock;

/**
 * 广告轮播：5秒后切换到下一张广告，最后一张之后回到第一张。
 */
final class AutoScrollTask implements Runnable {
    final OClockBuyFragment fragment;

    AutoScrollTask(OClockBuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int count = fragment.galleryPager.getAdapter() == null ? 0 : fragment.galleryPager.getAdapter().getCount();
        if (count > 1) {
            fragment.galleryPager.setCurrentItem((fragment.galleryPager.getCurrentItem() + 1) % count);
        }
        // Reposts even when the pager has one page or none, so stepping begins once the adapter
        // fills.
        fragment.handler.postDelayed(this, 5000L);
    }
}
