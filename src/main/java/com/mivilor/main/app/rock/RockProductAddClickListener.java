/*
 * Click handler bound to one ProductVO: a logged-in user has that product added through
 * CartUtils.addToCart, while a logged-out user gets openYRock, actionType set to 3 and the login
 * flow, and nothing is added on that click.
 */
package com.mivilor.main.app.rock;

import android.view.View;

import com.mivilor.main.app.rock.util.CartUtils;
import com.mivilor.main.app.rock.vo.product.ProductVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.UserSession;

final class RockProductAddClickListener implements View.OnClickListener{
    final RockActivity activity;
    final ProductVO    product;

    RockProductAddClickListener(RockActivity activity, ProductVO product) {
        this.activity = activity;
        this.product = product;
    }

    @Override
    public final void onClick(View v) {
        if (!UserSession.isLoggedIn()) {
            activity.openYRock();
            // remembers which action to resume after login
            activity.actionType = 3;
            AppContext.startActivityAfterLogin(activity, null);
        } else {
            // The product captured at construction is used, so a reused row needs a new listener
            // whenever its product changes.
            CartUtils.addToCart(activity, product);
        }
    }

}
