/*
 * Opens whatever URL the fragment holds in annualBillUrl, then records statistics code "10".
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;

final class MyStoreLinkClickListener implements android.view.View.OnClickListener {
    final com.mivilor.main.app.mystore.MyStoreFragment fragment;

    MyStoreLinkClickListener(com.mivilor.main.app.mystore.MyStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        // The URL is read at click time, not at construction, so a later change to annualBillUrl
        // applies to the next click.
        Intent appIntent = fragment.getUrlIntent(fragment.annualBillUrl, "mystore", null);
        fragment.startActivity(appIntent);
        com.mivilor.main.app.mystore.statistics.StatsTracker.recordRecordCode("10");
    }
}
