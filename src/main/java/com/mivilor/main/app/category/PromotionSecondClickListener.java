/*
 * Click handler for a promotion entry that records the tracking value "2" rather than "1". It then
 * opens the entry's app link with "category" as the source and passes the entry to the activity's
 * static click handling.
 */
package com.mivilor.main.app.category;

import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.core.util.AppLinkHelper;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;

final class PromotionSecondClickListener implements View.OnClickListener {
    final CategoryActivity activity;

    final HomePromotionDetailVO vo;

    PromotionSecondClickListener(CategoryActivity activity, HomePromotionDetailVO vo) {
        this.activity = activity;
        this.vo = vo;
    }

    @Override
    public final void onClick(View v) {
        // The category id comes from the activity at click time, paired with the value "2".
        HomeTracker.cacheEventValue3(String.valueOf(activity.currentCategoryId), "2");
        AppLinkHelper.openAppLink(activity, vo.getAppLinkUrl(), "category");
        CategoryActivity.handlePromotionClick(vo);
    }
}
