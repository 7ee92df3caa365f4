package com.mivilor.main.home.shake;

import android.view.View;

import com.mivilor.main.R;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.util.Placeholder;
import com.mivilor.util.UserPrefs;

/**
 * Claims the activity's current coupon by its activity id, or sends a logged-out user to login
 * with code 2.
 */
final class CouponClickListener implements android.view.View.OnClickListener {
    final RockActivity activity;

    @Override
    public final void onClick(View view) {
        if (!UserPrefs.getInstance().isLoggedIn()) {
            activity.prepareForLogin();
            activity.checkType = 2;
            activity.startActivityForLogin(Placeholder.class);
            return;
        }
        // The progress indicator is shown before the request starts. The token and activity id are
        // passed to execute, and activity.couponV is read at click time.
        activity.showProgress();
        (new ApiRequestTask("addCouponByActivityId", activity.handler, R.id.promotion_addcouponbyactivityid, new CouponByActivityTypeToken(this).getType())).execute(
                UserPrefs.getInstance().getLoginToken(), activity.couponV.getActivityId()
        );
    }

    CouponClickListener(RockActivity rockActivity) {
        activity = rockActivity;
    }
}
