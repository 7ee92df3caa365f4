/*
 * Reacts to scroll changes of the pull-to-refresh container. At vertical offset 0 it first
 * completes any refresh still running, then calls onIndex(3). Any other offset calls onIndex(2),
 * repeated on every scroll change.
 */
package com.mivilor.main.mall;

import com.mivilor.main.view.PullToRefreshBase.OnPullBaseScrollChanged;

final class PullScrollListener implements OnPullBaseScrollChanged {
    final MallShopGiftPromotionActivity activity;

    PullScrollListener(MallShopGiftPromotionActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onPullBaseScrollChanged(int l, int t, int old_l, int old_t) {
        if (t == 0) {
            if (activity.pullRefreshListView.isRefreshing()) {
                activity.pullRefreshListView.onRefreshComplete();
            }
            activity.onIndex(3);
        }
        
        else 
        	activity.onIndex(2);
    }
    
}
