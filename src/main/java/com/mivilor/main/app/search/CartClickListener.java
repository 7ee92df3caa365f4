/*
 * Opens the cart page when clicked, turning the cart URL into an intent through the fragment and
 * starting it.
 */
package com.mivilor.main.app.search;

import android.content.Intent;
import android.view.View;

final class CartClickListener implements android.view.View.OnClickListener {
    final SearchFragment fragment;

    CartClickListener(SearchFragment searchFragment) {
        fragment = searchFragment;
    }

    public void onClick(View view) {
        // The fragment's intent is wrapped in a new Intent before being started.
        Intent intent = new Intent(fragment.getUrlIntent("yhd://cart", "", null));
        fragment.startActivity(intent);
    }
}
