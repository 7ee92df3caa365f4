/*
 * Gson TypeToken subclass that captures the generic type List<CartItemVO>, so its getType() lets
 * Gson deserialize a JSON array into cart items.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.cart.CartItemVO;

import java.util.List;

final class CartItemListTypeToken extends TypeToken<List<CartItemVO>> {
    final ProductActivitiesActivity activity;

    CartItemListTypeToken(ProductActivitiesActivity productActivitiesActivity) {
        activity = productActivitiesActivity;
    }
}
