/*
 * Tab click handler: it reports the tab's one-based position, selects that tab on the indicator,
 * then forwards the click to the indicator's clickListener when one is set.
 */
package com.mivilor.main.app.exclusivePrice;

import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;

final class TabIndicatorClickListener implements View.OnClickListener {

    final VipPriceTabPageIndicator indicator;

    TabIndicatorClickListener(VipPriceTabPageIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onClick(View v) {
        // The view is cast to TabView, so this listener may only be attached to tab views.
        HomeTracker.reportProductPage1(String.valueOf(((VipPriceTabPageIndicator.TabView) v).getPosition() + 1));
        indicator.setCurrentItem(((VipPriceTabPageIndicator.TabView) v).getPosition());
        if (indicator.clickListener != null) {
            indicator.clickListener.onClick(v);
        }
    }
}
