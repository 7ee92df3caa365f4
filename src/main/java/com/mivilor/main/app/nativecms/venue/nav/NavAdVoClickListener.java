/*
 * Handles a tap on a large ad image at the top of the ad panel. It opens the ad entity's link,
 * wrapping http links the same way as the nine-cell ads, and records the click with the ad's
 * tracking values.
 */
package com.mivilor.main.app.nativecms.venue.nav;

import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.nativecms.venue.stat.StatTracker;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeAdVO;
import com.mivilor.main.core.util.AppLinkHelper;

//阵列大图广告
final class NavAdVoClickListener implements View.OnClickListener {
    final VenueNavigator host;
    final CmsNativeAdVO adVo;
    final int groupIndex,adIndex;

    NavAdVoClickListener(VenueNavigator venue, CmsNativeAdVO adVo, int gi, int ai) {
        this.host = venue;
        this.adVo = adVo;
        this.groupIndex = gi;
        this.adIndex = ai;
    }

    @Override
    public void onClick(View v) {
        String link = adVo.getEntity().getLinkUrl();
        if(!TextUtils.isEmpty(link) && link.startsWith("http")){
            link = "yhd://web?body={\"url\":\""+link+"\"}";
        }
        AppLinkHelper.openAppLink(host.activity,link,"Venue");

        // Both indexes are zero-based here, so each gets +1, and the suffix "_1" sets these clicks
        // apart from nine-cell clicks. For example, the first top image of sub-group 2 gives
        // "3_1_1".
        StatTracker.putItemValue(host.gnav.getId() + "", (groupIndex + 1) + "_" + (adIndex + 1) + "_1", adVo.getTc(), adVo.getTce());
    }
}
