/*
 * Adds cart-count requests to the alert activity. Each method builds a fresh ShoppingMobileInput
 * and fills its shared parameters through CartHelper or CartUtil. It then hands the input to
 * CartHelper.countCart with a callback bound to this activity, which receives the result.
 */
package com.mivilor.main.activity;

import com.mivilor.util.CartHelper;
import com.mivilor.util.CartUtil;
import com.prinevo.shoppingmobileinterface.input.ShoppingMobileInput;

public class CartInfoActivity extends AlertActivity
{
    public void getCartCount()
    {
        ShoppingMobileInput shoppingMobileInput = new ShoppingMobileInput();
        CartHelper.fillCommonParams(shoppingMobileInput);
        CartHelper.countCart(shoppingMobileInput, new GetCartCountCallback(this));
    }

    /** The cart count of the mall's cart (isMall) or of the store's. */
    public void getCartCount(boolean isMall)
    {
        ShoppingMobileInput shoppingMobileInput = new ShoppingMobileInput();
        // Fills the common parameters with the site type code for the chosen cart instead of using
        // CartHelper's defaults.
        CartUtil.fillCommonParams(shoppingMobileInput, CartUtil.getSiteTypeCode(isMall));
        CartHelper.countCart(shoppingMobileInput, new GetCartCountCallback(this));
    }

    public void getSessionCart()
    {
        ShoppingMobileInput shoppingMobileInput = new ShoppingMobileInput();
        CartHelper.fillCommonParams(shoppingMobileInput);
        // Sends the same count request but routes the response to CartSessionCallback instead of
        // GetCartCountCallback.
        CartHelper.countCart(shoppingMobileInput, new CartSessionCallback(this));
    }
}
