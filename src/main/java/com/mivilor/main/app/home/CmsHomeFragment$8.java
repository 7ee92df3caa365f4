/*
 * Error-view click handler: the error view is hidden first, and refreshHome runs only when
 * NetworkUtil reports a network, so without one the click just dismisses the error view.
 */
package com.mivilor.main.app.home;

import android.view.View;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.util.NetworkUtil;

class CmsHomeFragment$8 implements View.OnClickListener {
    final CmsHomeFragment fragment;

    CmsHomeFragment$8(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        this.fragment.hideErrorView();
        if(NetworkUtil.isNetworkAvailable(AppContext.context)) {
            this.fragment.refreshHome();
        }

    }
}
