/*
 * Click handler that either sends a logged-out user to login or posts an addFavorite request for
 * the activity's current product, with the response routed through the activity's handler.
 */
package com.mivilor.main.home.shake;

import android.view.View;

import com.mivilor.main.R;
import com.mivilor.main.model.User;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.util.Placeholder;
import com.mivilor.util.UserPrefs;

import java.util.HashMap;

final class AddFavoriteClickListener2 implements View.OnClickListener {
    final RockActivity activity;

    AddFavoriteClickListener2(RockActivity rockActivity) {
        activity = rockActivity;
    }

    @Override
    public final void onClick(View v) {
        // When logged out, checkType is set to 4 after prepareForLogin and before the login
        // activity starts; the shake-login, coupon and product listeners use 1, 2 and 3.
        if (!UserPrefs.getInstance().isLoggedIn()) {
            activity.prepareForLogin();
            activity.checkType = 4;
            activity.startActivityForLogin(Placeholder.class);
            return;
        }
        // Progress is shown before the request is built. activity.product must be non-null at
        // click time because both ids are read from it here.
        activity.showProgress();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("userToken", UserPrefs.getInstance().getLoginToken());
        params.put("provinceId", User.provinceId);
        params.put("productId", activity.product.getProductId());
        params.put("merchantId", activity.product.getMerchantId());
        // Both type flags are fixed at 0 for every request this listener sends.
        params.put("mobileSiteType", Integer.valueOf(0));
        params.put("favoriteType", Integer.valueOf(0));
        // The handler, the R.id.favorite_addfavorite id and the Gson type of the expected ResultVO
        // response all go to the task, and execute starts it.
        new ApiRequestTask("addFavorite", activity.
                handler, R.id.favorite_addfavorite, new AddFavoriteTypeToken(this).getType(), params).execute();
    }
}
