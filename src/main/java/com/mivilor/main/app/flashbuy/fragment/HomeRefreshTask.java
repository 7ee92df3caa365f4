package com.mivilor.main.app.flashbuy.fragment;

import com.mivilor.main.core.log.Logger;

final class HomeRefreshTask implements Runnable {
    final FlashBuyHomeFragment fragment;

    HomeRefreshTask(FlashBuyHomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 首页刷新任务
     */
    public final void run() {
        // Resets paging to page 0 before re-requesting the ads and the list; page 1's answer
        // replaces the list.
        fragment.currentPage = 0;
        fragment.requestAdvertisements();
        fragment.requestPageAdvertisements();
        fragment.requestFlashBuyList(fragment.pageId);
        Logger.debug("refreshThread running...");
    }
}
