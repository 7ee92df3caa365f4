/*
 * Starts the prepared share Intent for a result with request code 115 when the share menu item is
 * tapped, suppressing the transition animation. If the share's tp value is non-empty, it is
 * recorded as the refer page. Returning false leaves the menu item's default handling in place.
 */
package com.mivilor.main.app.web;

import android.content.Intent;
import android.text.TextUtils;

import com.actionbarsherlock.view.MenuItem;
import com.mivilor.main.app.web.tracking.TrackHelper;

final class ShareMenuItemClickListener implements MenuItem.OnMenuItemClickListener {

    private final WebContainerFragment fragment;
    private final Intent intent;
    
    
    ShareMenuItemClickListener(final WebContainerFragment fragment, final Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        fragment.startActivityForResult(intent, 115);
        fragment.getActivity().overridePendingTransition(0, 0);
        if (!TextUtils.isEmpty(fragment.share.getTp())) {
            TrackHelper.trackReferPage(fragment.share.getTp());
        }
        return false;
    }

}
