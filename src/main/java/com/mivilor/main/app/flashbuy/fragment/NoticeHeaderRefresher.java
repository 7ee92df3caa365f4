package com.mivilor.main.app.flashbuy.fragment;

import com.mivilor.main.core.log.AppLogger;

/**
 * Rebuilds the notice list header: drops the old one, re-adds the footer text as the header, then
 * requests notices again so results never land on stale rows.
 */
final class NoticeHeaderRefresher implements Runnable
{
    final FlashBuyNoticeFragment fragment;

    NoticeHeaderRefresher(final FlashBuyNoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.noticeListView.removeHeaderView(this.fragment.footerText);
        this.fragment.noticeListView.addHeaderView(this.fragment.footerText);
        this.fragment.requestNotices();
        AppLogger.info("refreshThread running...");
    }
}
