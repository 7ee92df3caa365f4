/*
 * Click handler for one ad in the single-banner floor. Each instance holds one ad and, on click,
 * passes that ad's link URL to BabelUtils.openVenue.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.babel.floor.util.BabelUtils;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeAdVO;
import com.mivilor.main.core.app.MainActivity;

final class AdBannerClickListener implements View.OnClickListener {

    final AdBannerFloor3 owner;
    final CmsNativeAdVO ad;

    AdBannerClickListener(AdBannerFloor3 owner, CmsNativeAdVO ad) {
        this.owner = owner;
        this.ad = ad;
    }

    @Override
    public final void onClick(View v) {
        // The owner's context is cast to MainActivity, so a floor built with any other context
        // throws ClassCastException here.
        BabelUtils.openVenue((MainActivity) owner.context, ad.getEntity().getLinkUrl());
    }

}
