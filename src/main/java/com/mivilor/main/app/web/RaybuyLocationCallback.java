/*
 * Address-change listener for the Raybuy page. When the address changes, it reloads the local
 * Raybuy H5 page in the fragment. It then passes the province, title text and receiver details to
 * the title fragment, creating that fragment on first use and refreshing it afterwards.
 */
package com.mivilor.main.app.web;

import android.os.Bundle;

import com.mivilor.main.app.web.raybuy.AddressListener;
import com.mivilor.main.app.web.raybuy.RaybuyAddressManager;
import com.mivilor.main.app.web.raybuy.RaybuyTitleFragment;
import com.mivilor.main.core.h5package.H5PackageManager;

final class RaybuyLocationCallback implements AddressListener {
    final WebContainerFragment fragment;
    final RaybuyAddressManager locationHolder;

    RaybuyLocationCallback(WebContainerFragment fragment, RaybuyAddressManager holder) {
        this.fragment = fragment;
        locationHolder = holder;
    }

    @Override
    public final void onChanged() {
        // Stops early once the fragment is finished, so no page load or fragment transaction runs
        // on it.
        if (fragment.isFinished()) return;
        // The page URL is a file URI under the local H5 content folder, wrapped by cmsWrapUrl and
        // stored on the fragment before loading.
        fragment.pageUrl = fragment.cmsWrapUrl((new StringBuilder("file://")).append(H5PackageManager.getH5ContentDir()).append("leigou/index.html").toString());
        fragment.loadUri(fragment.pageUrl, true);
        Bundle bundle = new Bundle();
        bundle.putString("provinceId_s", RaybuyAddressManager.getLastResult());
        bundle.putString("addressName", RaybuyAddressManager.getTitleText());
        // City, county and street are added only when a receiver exists. Otherwise the bundle
        // holds only the province and the title.
        if (locationHolder.getReceiver() != null) {
            bundle.putString("city", locationHolder.getReceiver().getCityName());
            bundle.putString("county", locationHolder.getReceiver().getCountyName());
            bundle.putString("address1", locationHolder.getReceiver().getAddress1());
        }
        // On first use, the bundle becomes the title fragment's arguments. commitAllowingStateLoss
        // lets the replace go through even after the activity's state has been saved.
        if (fragment.raybuyTitleFragment == null) {
            fragment.raybuyTitleFragment = new RaybuyTitleFragment();
            fragment.raybuyTitleFragment.setArguments(bundle);
            fragment.getFragmentManager().beginTransaction().replace(AppResources.IdRes.raybuy_title_layout, fragment.raybuyTitleFragment).commitAllowingStateLoss();
        } else {
            // Later changes fetch the fragment from its container and push the new bundle through
            // loadData instead of replacing it.
            fragment.raybuyTitleFragment = (RaybuyTitleFragment) fragment.getFragmentManager().findFragmentById(AppResources.IdRes.raybuy_title_layout);
            fragment.raybuyTitleFragment.loadData(bundle);
        }
    }
}
