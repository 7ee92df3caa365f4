/*
 * Click handler that logs the same cart-add event as the product variant but adds the activity's
 * current product, without any login check.
 */
package com.mivilor.main.home.shake;

import android.view.View;

import com.mivilor.util.CartUtil;
import com.wbtech.ums.api.UmsAgent;

final class RockCartAddClickListener implements View.OnClickListener {
    final RockActivity activity;

    RockCartAddClickListener(RockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        UmsAgent.onEvent(activity, "rockHomeCartAddBtnClick");
        CartUtil.addProductToCart(activity, activity.product);
    }
}
