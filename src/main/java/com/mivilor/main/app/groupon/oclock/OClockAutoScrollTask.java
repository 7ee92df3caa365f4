/*
 * Runs on the o'clock view-pager fragment's handler, steps its advertisement pager once and
 * reposts itself, repeating until its callback is removed.
 */
package com.mivilor.main.app.groupon.oclock;

/**
 * 广告轮播：5秒后切换到下一张广告，最后一张之后回到第一张。
 */
final class OClockAutoScrollTask implements Runnable {
    final OClockViewPagerFragment fragment;

    OClockAutoScrollTask(OClockViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int count = fragment.advertisementPager.getAdapter() == null ? 0 : fragment.advertisementPager.getAdapter().getCount();
        if (count > 1) {
            // With 3 pages and page 2 showing, (2 + 1) % 3 gives 0, the first page.
            fragment.advertisementPager.setCurrentItem((fragment.advertisementPager.getCurrentItem() + 1) % count);
        }
        fragment.handler.postDelayed(this, 5000L);
    }
}
