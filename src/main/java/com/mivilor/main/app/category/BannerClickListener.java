/*
 * Handles a tap on one category banner page by recording the banner's slot for the current
 * category, opening that promotion's app link and sending its tracking event.
 */
package com.mivilor.main.app.category;

import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.core.util.AppLinkHelper;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;

final class BannerClickListener implements View.OnClickListener {
    final CategoryBannerAdapter adapter;
    final int position;

    BannerClickListener(CategoryBannerAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The tracker gets the raw pager position plus one, while the promotion is chosen by
        // position modulo the list size; with 5 promotions, position 7 logs "8" and opens item 2.
        int index = 1+position;
        HomeTracker.cacheEventValue3(String.valueOf(adapter.activity.currentCategoryId), ""+index);
        index = position%adapter.promotions.size();
        AppLinkHelper.openAppLink(adapter.activity, ((HomePromotionDetailVO) adapter.promotions.get(index)).getAppLinkUrl(), "category");
        CategoryActivity.sendTrackerEvent(((HomePromotionDetailVO) adapter.promotions.get(index)).getTc(),((HomePromotionDetailVO) adapter.promotions.get(index)).getTracker());
    }
}
