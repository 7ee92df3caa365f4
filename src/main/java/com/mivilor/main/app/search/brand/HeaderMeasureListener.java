/*
 * Callback implementing o for the brand list; its a method only logs the given position with the
 * view's measured height through Logger.
 */
package com.mivilor.main.app.search.brand;

import android.view.View;

import se.emilsjolander.stickylistheaders.o;

import com.mivilor.main.core.log.Logger;

final class HeaderMeasureListener implements o {
    final SearchBrandActivity activity;

    HeaderMeasureListener(SearchBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view, int position) {
        Logger.log(position, view
                .getMeasuredHeight());
    }

}
