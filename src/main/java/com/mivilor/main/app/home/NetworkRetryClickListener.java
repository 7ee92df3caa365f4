/*
 * Handles a retry tap by having the fragment recheck network state, then reloading everything only
 * when a network is available at that moment.
 */
package com.mivilor.main.app.home;

import android.view.View;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.util.NetworkUtil2;

class NetworkRetryClickListener implements View.OnClickListener {
    final CmsHomeFragment fragment;

    NetworkRetryClickListener(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.checkNetworkState();
        if (NetworkUtil2.isNetworkAvailable(AppContext.context))
            fragment.refreshAll();
    }
}
