/*
 * Shared handler for the action bar's previous and next buttons. It moves the activity's pageIndex
 * down or up by one, then shows progress and reloads data. A click from any other view id reloads
 * without changing the index.
 */
package com.mivilor.main.app.mystore.logistics;

import android.view.View;

import com.mivilor.main.app.mystore.MyStoreResources;

final class PrevNextClickListener implements View.OnClickListener {
    final PackageDetailActivity detailActivity;

    PrevNextClickListener(PackageDetailActivity activity) {
        this.detailActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == MyStoreResources.Id.actionbar_prebtn) {
            this.detailActivity.pageIndex--;
        } else if (v.getId() == MyStoreResources.Id.actionbar_nextbtn) {
            this.detailActivity.pageIndex++;
        }
        this.detailActivity.showProgress();
        this.detailActivity.loadData();
    }
}
