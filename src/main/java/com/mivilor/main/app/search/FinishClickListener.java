/*
 * Closes the change-buy fragment's screen when its button is clicked.
 */
package com.mivilor.main.app.search;

import android.view.View;

final class FinishClickListener implements android.view.View.OnClickListener {
    final SearchPromotionChangeBuyFragment fragment;

    FinishClickListener(SearchPromotionChangeBuyFragment searchPromotionChangeBuyFragment) {
        fragment = searchPromotionChangeBuyFragment;
    }

    public void onClick(View view) {
        fragment.finish();
    }
}
