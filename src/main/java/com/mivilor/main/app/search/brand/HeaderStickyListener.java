/*
 * Callback implementing m for the brand list; its a method only logs the header id and whether
 * that header is currently sticky.
 */
package com.mivilor.main.app.search.brand;

import se.emilsjolander.stickylistheaders.m;

import com.mivilor.main.core.log.Logger;

final class HeaderStickyListener implements m {
    final SearchBrandActivity activity;

    HeaderStickyListener(SearchBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(long headerId, boolean currentlySticky) {
        Logger.log("Header ", headerId, " currentlySticky ? ",
                currentlySticky);
    }
}
