/*
 * Opens the cart when the cart view is tapped. In O2O mode it opens the O2O cart with the
 * fragment's cart parameter map and starts it from the fragment. Otherwise it opens the regular
 * cart from the host Activity with no parameters.
 */
package com.mivilor.main.app.web;

import android.content.Intent;
import android.view.View;

final class CartClickListener implements View.OnClickListener {

    private final WebContainerFragment fragment;
    
    CartClickListener(final WebContainerFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View v) {
        if (fragment.mO2OMode) {
            Intent myIntent = fragment.getUrlIntent("yhd://o2oraycart", "web", fragment.mO2OGetCartHashMap);
            fragment.startActivity(myIntent);
        } else {
            Intent myIntent = fragment.getUrlIntent("yhd://cart", "yhd://web", null);
            fragment.getActivity().startActivity(myIntent);
        }
    }

}
