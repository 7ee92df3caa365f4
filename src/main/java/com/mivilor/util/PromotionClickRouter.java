package com.mivilor.util;

import com.mivilor.main.MainActivity;
import com.mivilor.main.home.HomeActivity;
import com.prinevo.mobile.vo.home.HomePromotionDetailVO;

/**
 * Opens what a tapped promotion of the group-buy home points to, the way the home screen opens
 * its ads ({@link HomeActivity#handleCmsAdsClick}); the label names the tapped place for the
 * statistics. A tap on no promotion opens nothing.
 */
public final class PromotionClickRouter {

    private PromotionClickRouter() {
    }

    public static void routePromotionClick(MainActivity activity, HomePromotionDetailVO promotion, CharSequence label) {
        if (promotion == null) {
            return;
        }
        HomeActivity.handleCmsAdsClick(activity, promotion, label == null ? "" : label.toString());
    }
}
