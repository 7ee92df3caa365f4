package com.mivilor.main.home;

import android.view.View;

import com.mivilor.main.R;

/**
 * The title bar's previous and next buttons move to the neighbouring package; refreshPackageView
 * keeps the index in range and loads that package.
 */
final class PageNavigationClickListener implements View.OnClickListener {

    final PackageDetail activity;

    PageNavigationClickListener(PackageDetail activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.common_title_prev_button) {
            activity.packageIndex--;
        } else if (v.getId() == R.id.common_title_next_button) {
            activity.packageIndex++;
        }
        activity.showProgress();
        activity.refreshPackageView();
    }
}
