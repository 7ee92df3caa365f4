/*
 * Binds one promotion to a button on the home screen and opens its link in the web screen, titled
 * with the promotion's title.
 */
package com.mivilor.main.home;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.AnnualActivity;
import com.mivilor.util.CommonUtils;
import com.prinevo.mobile.vo.home.HomePromotionDetailVO;

/**
 * The friend-coupon button tapped: opens its link in the web screen with the user's params.
 */
final class PromotionWebClickListener implements View.OnClickListener {
    final HomeActivity activity;
    final HomePromotionDetailVO promotion;

    PromotionWebClickListener(HomeActivity activity, HomePromotionDetailVO promotion) {
        this.activity = activity;
        this.promotion = promotion;
    }

    @Override
    public final void onClick(View v) {
        // A promotion with no link has no page to load, so the tap does nothing.
        if (promotion.getPromotionLink() != null) {
            Intent intent = new Intent(activity, AnnualActivity.class);
            intent.putExtra("ANNUAL_TITLE", promotion.getTitle());
            // The user's params are appended to the link first, and the result is sent under the
            // key AUUUAL_URL.
            intent.putExtra("AUUUAL_URL", CommonUtils.appendUserParams(promotion.getPromotionLink()));
            activity.startActivity(intent);
        }
    }
}
