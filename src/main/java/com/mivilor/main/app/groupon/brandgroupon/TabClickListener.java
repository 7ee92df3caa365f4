/*
 * Selects the header indicator's page from the clicked view's id, which the tab listeners set to
 * the tab index.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.view.View;

final class TabClickListener implements View.OnClickListener {
    final BrandGrouponDetailActivity activity;
    TabClickListener(BrandGrouponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.headerIndicator.setCurrentItem(v.getId());
    }
}
