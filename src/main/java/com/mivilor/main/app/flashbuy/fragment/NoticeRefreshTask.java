package com.mivilor.main.app.flashbuy.fragment;

import com.mivilor.main.core.log.Logger;

final class NoticeRefreshTask implements Runnable {
    final FlashBuyNoticeFragment fragment;

    NoticeRefreshTask(FlashBuyNoticeFragment fragment) {
        this.fragment = fragment;
    }

    public final void run() {
        // The hint header is re-added after the previous one is removed, and before the list is
        // requested again.
        fragment.noticeListView.removeHeaderView(fragment.hintView);
        fragment.noticeListView.addHeaderView(fragment.hintView);
        fragment.requestNoticeList();
        Logger.debug("refreshThread running...");
    }
}
