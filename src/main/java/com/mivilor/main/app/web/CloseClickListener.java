/*
 * Closes the web page's host Activity with no exit animation, after calling
 * TrackHelper.saveCachedIndex(1). overridePendingTransition(0, 0) runs after finish() so that the
 * closing transition is suppressed.
 */
package com.mivilor.main.app.web;

import android.view.View;

import com.mivilor.main.app.web.tracking.TrackHelper;

final class CloseClickListener implements View.OnClickListener {

    private final WebContainerFragment fragment;
    
    CloseClickListener(final WebContainerFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View v) {
        TrackHelper.saveCachedIndex(1);
        fragment.getActivity().finish();
        fragment.getActivity().overridePendingTransition(0, 0);
    }

}
