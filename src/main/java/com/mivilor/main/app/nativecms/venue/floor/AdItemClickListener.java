/*
 * Handles a click on one ad in AdMultple1x2Floor: it records the column's venue state, then opens
 * the ad's link in the host's activity.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.venue.stat.StatTracker;
import com.mivilor.main.app.nativecms.venue.util.VenueProductUtils;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeAd;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnAdmultipleVO;

final class AdItemClickListener implements View.OnClickListener {
    final AdMultple1x2Floor host;
    final ColumnAdmultipleVO column;
    final CmsNativeAd ad;

    AdItemClickListener(final AdMultple1x2Floor host, final ColumnAdmultipleVO column, final CmsNativeAd ad) {
        this.host = host;
        this.column = column;
        this.ad = ad;
    }

    @Override
    public final void onClick(View view) {
        // Both calls share one try block, so an exception from the stat call also skips opening
        // the link; an Exception from either call is printed rather than thrown.
        try {
            StatTracker.putVenueState(column.getId(), 1);
            VenueProductUtils.openUrl(host.activity, ad.getLinkUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
