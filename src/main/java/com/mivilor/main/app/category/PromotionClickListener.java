/*
 * Click handler for a promotion entry. It logs a tracking event with the current category id and
 * the value "1", opens the entry's app link tagged "category", and then hands the entry to
 * CategoryActivity.handlePromotionClick.
 */
package com.mivilor.main.app.category;

import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.core.util.AppLinkHelper;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;

final class PromotionClickListener implements View.OnClickListener {
    final CategoryActivity activity;

    final HomePromotionDetailVO vo;

    PromotionClickListener(CategoryActivity activity, HomePromotionDetailVO vo) {
        this.activity = activity;
        this.vo = vo;
    }

    @Override
    public final void onClick(View v) {
        // currentCategoryId is read when the click happens, not when the listener is built.
        HomeTracker.cacheEventValue3(String.valueOf(activity.currentCategoryId), "1");
        AppLinkHelper.openAppLink(activity, vo.getAppLinkUrl(), "category");
        CategoryActivity.handlePromotionClick(vo);
    }
}
