/*
 * Opens the link of one ad in a nine-cell row when it is tapped, then reports the click with its
 * group and cell position. A link starting with "http" is first wrapped into the app's web route
 * so the page opens inside the app.
 */
package com.mivilor.main.app.nativecms.venue.nav;

import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.nativecms.venue.stat.StatTracker;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeAd;
import com.mivilor.main.core.util.AppLinkHelper;

//九宫格
final class NavAdClickListener implements View.OnClickListener {
    final VenueNavigator host;
    final CmsNativeAd ad;
    final int groupIndex,adIndex;

    NavAdClickListener(VenueNavigator venue, CmsNativeAd ad, int gi, int ai) {
        this.host = venue;
        this.ad = ad;
        this.groupIndex = gi;
        this.adIndex = ai;
    }

    @Override
    public void onClick(View v) {
        String link = ad.getLinkUrl();
        if(!TextUtils.isEmpty(link) && link.startsWith("http")){
            link = "yhd://web?body={\"url\":\""+link+"\"}";
        }

        AppLinkHelper.openAppLink(host.activity,link,"Venue");

        // The key is "group_cell_2". groupIndex is zero-based, so it gets +1 here, but adIndex is
        // passed already one-based. For example, the second cell of the first row in sub-group 0
        // gives "1_2_2".
        StatTracker.reportItemView(host.gnav.getId() + "", (groupIndex + 1) + "_" + (adIndex) + "_2");
    }
}
