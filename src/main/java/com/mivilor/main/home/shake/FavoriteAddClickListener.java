/*
 * Click handler that records an analytics event, then adds the activity's productVO to favorites,
 * or first sends a logged-out user to log in.
 */
package com.mivilor.main.home.shake;

import android.view.View;

import com.mivilor.main.R;
import com.mivilor.main.data.UserSession;
import com.mivilor.net.NetRequestTask;
import com.mivilor.util.LoginActivity;
import com.wbtech.ums.api.UmsAgent;

final class FavoriteAddClickListener implements View.OnClickListener {
    final RockActivity activity;

    FavoriteAddClickListener(final RockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UmsAgent.onEvent(activity, "rockHomeFavoriteAddBtnClick");
        // With no session token, the activity is prepared for login and prizeType is set to 4
        // before the login screen opens.
        if (UserSession.token == null) {
            RockActivity.prepareForLogin(activity);
            activity.prizeType = 4;
            activity.startActivityForLogin(LoginActivity.class);
        } else {
            activity.showProgress();
            // The result goes to the activity's handler under favorite_addfavorite, with token,
            // merchant id, product id and 0 as arguments.
            new NetRequestTask("addFavoriteForMobileClient", activity.handler, R.id.favorite_addfavorite, false,
                               new FavoriteAddTypeToken(this).getType()).execute(UserSession.token,
                                                                                 activity.productVO.getMerchantId(),
                                                                                 activity.productVO.getProductId(), 0);
        }
    }
}
