/*
 * Click handler bound to one product: logged-out users are sent to login with checkType 3, and
 * logged-in users get the product added to the cart.
 */
package com.mivilor.main.home.shake;

import android.view.View;

import com.mivilor.main.model.User;
import com.mivilor.util.CartHelper;
import com.mivilor.util.Placeholder;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.product.ProductVO;

final class ProductClickListener implements android.view.View.OnClickListener {
    final RockActivity activity;
    final ProductVO product;

    ProductClickListener(RockActivity rockActivity, ProductVO productvo) {
        activity = rockActivity;
        product = productvo;
    }

    @Override
    public final void onClick(View view) {
        if (!UserPrefs.getInstance().isLoggedIn()) {
            activity.prepareForLogin();
            activity.checkType = 3;
            activity.startActivityForLogin(Placeholder.class);
            return;
        } else {
            // The shared static User.pmId is set from this product before the cart call, so code
            // that reads it afterwards sees this product's pmId as a string.
            User.pmId = String.valueOf(product.getPmId());
            CartHelper.addProductToCart(activity, product);
            return;
        }
    }
}
