/*
 * Opens the footprint route from the fragment, passing the store route as the source.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;

final class FootprintClickListener implements android.view.View.OnClickListener {
    final com.mivilor.main.app.mystore.MyStoreFragment fragment;

    FootprintClickListener(com.mivilor.main.app.mystore.MyStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        // A null map is passed because this route gets no parameters, unlike the other listeners
        // here, which pass a HashMap.
        Intent appIntent = fragment.getUrlIntent("yhd://footprint", "yhd://mystore", null);
        fragment.startActivity(appIntent);
    }
}
