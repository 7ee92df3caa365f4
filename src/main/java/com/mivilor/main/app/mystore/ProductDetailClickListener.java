/*
 * Opens the product detail route for the held product from the fragment, with the store route as
 * the source.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;

final class ProductDetailClickListener implements android.view.View.OnClickListener {
    final com.mivilor.main.app.mystore.MyStoreFragment fragment;
    final com.mivilor.main.app.mystore.vo.ValueHolder product;

    ProductDetailClickListener(com.mivilor.main.app.mystore.MyStoreFragment fragment, com.mivilor.main.app.mystore.vo.ValueHolder product) {
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public final void onClick(android.view.View view) {
        java.util.HashMap hashMap = new java.util.HashMap();
        // String.valueOf turns the identifier into its text form; this is the only parameter
        // passed.
        hashMap.put("pmId", String.valueOf(product.getIdentifier()));
        Intent appIntent = fragment.getUrlIntent("yhd://productdetail", "yhd://mystore", hashMap);
        fragment.startActivity(appIntent);
    }
}
