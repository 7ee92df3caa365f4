/*
 * Retry handler that reloads the points list only when the network is available.
 */
package com.mivilor.main.app.mystore;

final class PointsListRetryClickListener implements android.view.View.OnClickListener {
    final com.mivilor.main.app.mystore.MyPointsListFragment fragment;

    PointsListRetryClickListener(com.mivilor.main.app.mystore.MyPointsListFragment myPointListFragment) {
        this.fragment = myPointListFragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        // With no network the click is ignored and the current view is left as it is.
        if (com.mivilor.main.core.util.NetworkUtil.isNetworkAvailable(fragment.getActivity())) {
            fragment.loadData();
        }
    }
}
