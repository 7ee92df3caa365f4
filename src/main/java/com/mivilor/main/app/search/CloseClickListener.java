/*
 * Closes the category screen by finishing SearchCategoryActivity when the bound view is clicked.
 */
package com.mivilor.main.app.search;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {

    final SearchCategoryActivity activity;

    CloseClickListener(SearchCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
