/*
 * Opens the link of one home-page advertisement when its image is tapped. It first caches the
 * 1-based position for tracking. An ad with no link URL does nothing.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.view.View;
import android.view.View.OnClickListener;

import com.mivilor.main.app.flashbuy.tracking.FlashBuyTracker;
import com.mivilor.main.app.flashbuy.vo.FlashBuyAdvVO;

/**
 * 广告点击监听
 *
 */
final class AdvItemClickListener implements OnClickListener {

    final AdvPagerAdapter adapter;//外部指针
    /**
     * AdvPagerAdapter has already reduced this index modulo the ad list size, so it indexes
     * advList directly.
     */
    final int position;

    AdvItemClickListener(AdvPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View v) {
        String url = ((FlashBuyAdvVO) adapter.fragment.advList.get(position)).getLinkUrl();
        if (url != null) {
            FlashBuyTracker.cacheIndexValue(adapter.fragment.adapterMode, String.valueOf(position + 1));
            adapter.fragment.openAdvUrl(url,
                    ((FlashBuyAdvVO) adapter.fragment.advList.get(position)).getDisplayTitle());
        }
    }
}
