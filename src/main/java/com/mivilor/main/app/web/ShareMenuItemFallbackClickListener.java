/*
 * Behaves exactly like ShareMenuItemClickListener. The stored Intent is launched with request code
 * 115, so its result returns to the fragment under that code. The pending transition is cleared,
 * and a non-empty share tp is tracked as the refer page.
 */
package com.mivilor.main.app.web;

import android.content.Intent;
import android.text.TextUtils;

import com.actionbarsherlock.view.MenuItem;
import com.mivilor.main.app.web.tracking.TrackHelper;

final class ShareMenuItemFallbackClickListener implements MenuItem.OnMenuItemClickListener {

    private final WebContainerFragment fragment;
    private final Intent intent;
    
    
    ShareMenuItemFallbackClickListener(final WebContainerFragment fragment, final Intent intent) {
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
