/*
 * Jumps the home flash-buy list back to its first row when the scroll-up button is tapped;
 * HomeListScrollListener shows that button from row 8.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.view.View;
import android.view.View.OnClickListener;

final class ScrollToTopClickListener implements OnClickListener {
    final FlashBuyHomeFragment fragment;

    ScrollToTopClickListener(FlashBuyHomeFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View v) {
        fragment.flashListView.setSelection(0);
    }
}
