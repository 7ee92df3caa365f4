/*
 * Adds RockActivity's current product to the user's favorites. A logged-in tap shows progress and
 * sends an addFavorite ApiRequestTask. The result is parsed through FavoriteAddTypeToken and
 * delivered to activity.handler.
 */
package com.mivilor.main.home.shake;

import android.view.View;

import com.mivilor.main.R;
import com.mivilor.main.model.User;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.util.Placeholder;
import com.mivilor.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;

final class AddFavoriteClickListener implements View.OnClickListener {
    final RockActivity activity;

    AddFavoriteClickListener(RockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Without a login nothing is sent. checkType is set to 4 and the login screen opens.
        if (!UserPrefs.getInstance().isLoggedIn()) {
            activity.prepareForLogin();
            activity.checkType = 4;
            activity.startActivityForLogin(Placeholder.class);
        } else {
            activity.showProgress();
            // The parameters are the login token, the shared User.provinceId, and the product and
            // merchant ids, with mobileSiteType and favoriteType both fixed at 0.
            final Map<String, Object> params = new HashMap<String, Object>();
            params.put("userToken", UserPrefs.getInstance().getLoginToken());
            params.put("provinceId", User.provinceId);
            params.put("productId", activity.product.getProductId());
            params.put("merchantId", activity.product.getMerchantId());
            params.put("mobileSiteType", 0);
            params.put("favoriteType", 0);
            // R.id.favorite_addfavorite is the message code the response arrives under at
            // activity.handler.
            final ApiRequestTask apiRequestTask =
                    new ApiRequestTask("addFavorite",
                    activity.handler, R.id.favorite_addfavorite, new FavoriteAddTypeToken(this)
                    .getType(), params);
            apiRequestTask.execute();

        }
    }
}
