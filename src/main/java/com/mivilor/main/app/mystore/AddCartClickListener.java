/*
 * Adds one unit of the held product to the cart: it builds a route intent carrying the product id,
 * add type and quantity, then starts it from the fragment.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;

final class AddCartClickListener implements android.view.View.OnClickListener {
    final com.mivilor.main.app.mystore.MyStoreFragment fragment;
    final com.mivilor.main.app.mystore.vo.ValueHolder product;

    AddCartClickListener(com.mivilor.main.app.mystore.MyStoreFragment fragment, com.mivilor.main.app.mystore.vo.ValueHolder product) {
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public final void onClick(android.view.View view) {
        java.util.HashMap hashMap = new java.util.HashMap();
        // String.valueOf keeps every map value a string, so id, add type and quantity all travel
        // as text, with quantity fixed at one.
        hashMap.put("pmId", String.valueOf(product.getIdentifier()));
        hashMap.put("addType", "1");
        hashMap.put("num", "1");
        Intent appIntent = fragment.getUrlIntent("yhd://addcart", "yhd://mystore", hashMap);
        fragment.startActivity(appIntent);
    }
}
