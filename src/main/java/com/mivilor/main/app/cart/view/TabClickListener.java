/*
 * Selects the tapped tab by its index, then passes the click on to the indicator's
 * tabClickListener if one is set.
 */
package com.mivilor.main.app.cart.view;

import android.view.View;

final class TabClickListener implements View.OnClickListener {

    final CartTabPageIndicator indicator;

    TabClickListener(CartTabPageIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onClick(View v) {
        // The cast requires the clicked view to be a CartTabPageIndicator.TabView.
        indicator.setCurrentItem(((CartTabPageIndicator.TabView) v).getIndex());

        if (indicator.tabClickListener != null) {
            indicator.tabClickListener.onClick(v);
        }
    }
}
