/*
 * Hides the annual bill banner and stores, per tracked user, the server time at which it was
 * closed.
 */
package com.mivilor.main.app.mystore;

final class AnnualBillCloseClickListener implements android.view.View.OnClickListener {
    final com.mivilor.main.app.mystore.MyStoreFragment fragment;

    AnnualBillCloseClickListener(com.mivilor.main.app.mystore.MyStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        fragment.annualBillRoot.setVisibility(android.view.View.GONE);
        // The key ends with the tracker user id, so each user keeps a separate close time; server
        // time is stored, not device time.
        com.mivilor.main.core.datastorage.DataStorage.put("mystore.annual.bill.close.TIME" + com.mivilor.main.core.datastorage.location.AppSettings.getTrackerUserId(), Long.valueOf(com.mivilor.main.core.app.AppContext.getServerTime()));
    }
}
