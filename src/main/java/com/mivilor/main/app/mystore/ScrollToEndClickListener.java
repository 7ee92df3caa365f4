/*
 * Delegates to a static helper on MyStoreFragment that takes the fragment as its argument, so the
 * listener keeps no state of its own beyond that reference.
 */
package com.mivilor.main.app.mystore;

/**
 * Calls the fragment's openFootprint when clicked.
 */
final class ScrollToEndClickListener implements android.view.View.OnClickListener {
    final com.mivilor.main.app.mystore.MyStoreFragment fragment;

    ScrollToEndClickListener(com.mivilor.main.app.mystore.MyStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        com.mivilor.main.app.mystore.MyStoreFragment.openFootprint(fragment);
    }
}
