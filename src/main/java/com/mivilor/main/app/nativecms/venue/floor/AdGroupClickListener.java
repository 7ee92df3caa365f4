/*
 * Opens the link of one ad from a group of ads and records the click, for the ad views that
 * VenueFloorRenderer builds in its ad floor. The renderer passes the whole ad list plus the ad's
 * index, so the ad is looked up from the list at click time.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.nativecms.venue.stat.StatTracker;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeAdVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnAdmultipleVO;
import com.mivilor.main.core.util.AppLinkHelper;

import java.util.List;

final class AdGroupClickListener implements View.OnClickListener {
    final VenueFloorRenderer floor;
    final List adList;
    final int index;
    final ColumnAdmultipleVO column;
    final int position;

    AdGroupClickListener(final VenueFloorRenderer floor, final List adList, final int index, final ColumnAdmultipleVO column, final int position) {
        this.floor = floor;
        this.adList = adList;
        this.index = index;
        this.column = column;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        String linkUrl = ((CmsNativeAdVO) this.adList.get(index)).getEntity().getLinkUrl();
        // web links are wrapped into the in-app web page scheme
        if(!TextUtils.isEmpty(linkUrl) && linkUrl.startsWith("http")) {
            linkUrl = "yhd://web?body={\"url\":\"" + linkUrl + "\"}";
        }
        AppLinkHelper.openAppLink(floor.activity, linkUrl, "Venue");
        // The position is reported one-based, so the first ad (position 0) is sent as "1"; the
        // column id and position are both sent as strings.
        StatTracker.putSectionValue(column.getId() + "", (position + 1) + "", ((CmsNativeAdVO) adList.get(index)).getTc(), ((CmsNativeAdVO) adList.get(index)).getTce());
    }
}
