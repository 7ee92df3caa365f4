/*
 * Opens the ad's link as a venue through BabelUtils.openVenue when the view made for one ad is
 * tapped, using the context of the pager adapter's owner.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.babel.floor.util.BabelUtils;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeAdVO;
import com.mivilor.main.core.app.MainActivity;

final class AdClickListener implements View.OnClickListener {
    final AdScrollPagerAdapter host;

    final CmsNativeAdVO adVo;

    AdClickListener(AdScrollPagerAdapter host, CmsNativeAdVO vo) {
        this.host = host;
        this.adVo = vo;
    }

    @Override
    public final void onClick(View v) {
        // The owner's context must be a MainActivity, or the cast throws ClassCastException on
        // tap; the link is read at tap time from the ad this listener holds.
        BabelUtils.openVenue((MainActivity) this.host.owner.context, adVo.getEntity().getLinkUrl());
    }
}
