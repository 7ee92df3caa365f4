/*
 * Click handler that, on any click, passes the activity and its current cartInfo field to
 * CartUtils.updateCartBadge; the clicked view itself is ignored.
 */
package com.mivilor.main.app.rock;

import android.view.View;

import com.mivilor.main.app.rock.util.CartUtils;

final class RockConfirmClickListener implements View.OnClickListener{
    final RockActivity activity;

    RockConfirmClickListener(RockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CartUtils.updateCartBadge(activity, activity.cartInfo);
    }


}
