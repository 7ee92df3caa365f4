/*
 * Retry handler for the home page: prepareReload and resetPageState run on the fragment before the
 * progress indicator is shown, a tracking event is reported, and loadCmsData then fetches the CMS
 * content again.
 */
package com.mivilor.main.app.home;

import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;

class CmsHomeFragment$43 implements View.OnClickListener {
    final CmsHomeFragment fragment;

    CmsHomeFragment$43(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        CmsHomeFragment.prepareReload(this.fragment);
        CmsHomeFragment.resetPageState(this.fragment);
        this.fragment.showProgress();
        HomeTracker.reportHomeModule18();
        CmsHomeFragment.loadCmsData(this.fragment);
    }
}
