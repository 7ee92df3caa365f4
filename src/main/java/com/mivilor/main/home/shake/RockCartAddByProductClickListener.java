/*
 * Click handler that logs an analytics event and adds the given product to the cart, sending
 * logged-out users to log in first.
 */
package com.mivilor.main.home.shake;

import android.view.View;

import com.mivilor.main.data.UserSession;
import com.mivilor.util.CartUtil;
import com.mivilor.util.LoginActivity;
import com.wbtech.ums.api.UmsAgent;
import com.prinevo.mobile.vo.product.ProductVO;

final class RockCartAddByProductClickListener implements View.OnClickListener {
    final RockActivity activity;
    final ProductVO product;

    RockCartAddByProductClickListener(final RockActivity activity, final ProductVO product) {
        this.activity = activity;
        this.product = product;
    }

    @Override
    public final void onClick(final View view) {
        UmsAgent.onEvent(activity, "rockHomeCartAddBtnClick");
        // A null token means there is no session, so the activity is prepared for login and
        // prizeType is set to 3 before the login screen opens.
        if (UserSession.token == null) {
            RockActivity.prepareForLogin(activity);
            activity.prizeType = 3;
            activity.startActivityForLogin(LoginActivity.class);
        } else {
            CartUtil.addProductToCart(activity, product);
        }
    }
}
