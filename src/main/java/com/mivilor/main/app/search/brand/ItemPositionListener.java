/*
 * Callback implementing n whose a method only logs the given position and position id with the
 * label itemPosition.
 */
package com.mivilor.main.app.search.brand;

import se.emilsjolander.stickylistheaders.n;

import com.mivilor.main.core.log.Logger;

final class ItemPositionListener implements n {
    final SearchBrandActivity activity;

    ItemPositionListener(SearchBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position, long positionId) {
        Logger.log("itemPosition", position, positionId);
    }

}
