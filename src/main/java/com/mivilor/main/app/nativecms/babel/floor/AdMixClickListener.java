/*
 * Click handler for one ad tile of the mixed floor. It passes the tile's ad link URL to
 * BabelUtils.openVenue.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.babel.floor.util.BabelUtils;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeAdVO;
import com.mivilor.main.core.app.MainActivity;

final class AdMixClickListener implements View.OnClickListener {

    final AdMixFloor owner;
    final CmsNativeAdVO ad;

    AdMixClickListener(AdMixFloor owner, CmsNativeAdVO ad) {
        this.owner = owner;
        this.ad = ad;
    }

    @Override
    public final void onClick(View v) {
        // This cast needs the owning floor's context to be a MainActivity; any other context
        // throws ClassCastException.
        BabelUtils.openVenue((MainActivity) owner.context, ad.getEntity().getLinkUrl());
    }

}
