/*
 * Loads further pages of the user's badges as the medal list is scrolled to its end, sending each
 * page request to MyMedalActivity's handler and reading the paging state from fields on that
 * activity.
 */
package com.mivilor.main.mystore.vip;

import android.widget.AbsListView;

import com.google.gson.Gson;
import com.mivilor.main.R;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.vip.WirelessBo;

final class MedalScrollListener implements AbsListView.OnScrollListener {

    final MyMedalActivity medalActivity;

    MedalScrollListener(final MyMedalActivity myMedalActivity) {
        this.medalActivity = myMedalActivity;
    }

    @Override
    public final void onScroll(final AbsListView view, final int firstVisibleItem,
            final int visibleItemCount, final int totalItemCount) {
        // Fires only when fewer badges are held than totalSize, the last row is visible (first 15
        // plus 5 visible equals a total of 20), and no request is pending.
        if (medalActivity.badges.size() < medalActivity.totalSize
                && firstVisibleItem + visibleItemCount == totalItemCount
                && !medalActivity.loading) {
            if (CommonUtils.isNetworkAvailable(medalActivity)) {
                // Set before sending, so repeated onScroll calls while the flag is true do not
                // start duplicate requests.
                medalActivity.loading = true;
                WirelessBo bo = new WirelessBo();
                bo.setUserToken(UserPrefs.getInstance().getLoginToken());
                bo.setPageSize(medalActivity.pageSize);
                bo.setCurrentPage(medalActivity.currentPage);
                ApiRequestTask task = new ApiRequestTask("findUserBadgeListWithPageForWireless",
                        medalActivity.handler, R.id.vip_finduserbadgelistwithpageforwireless,
                        new MedalBadgeListType(this).getType(), new Gson().toJson(bo));
                task.execute();
            } else {
                medalActivity.showToast(R.string.net_null);
            }
        }
    }

    @Override
    public final void onScrollStateChanged(final AbsListView view, final int scrollState) {

    }
}
