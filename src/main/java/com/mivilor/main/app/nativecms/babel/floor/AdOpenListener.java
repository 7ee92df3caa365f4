/*
 * On click, passes the bound ad's link URL to BabelUtils.openVenue, using the owning floor's
 * context.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.babel.floor.util.BabelUtils;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeAd;
import com.mivilor.main.core.app.MainActivity;

final class AdOpenListener implements View.OnClickListener {
  final AdBannerFloor owner;
  final CmsNativeAd ad;

  AdOpenListener(AdBannerFloor owner, CmsNativeAd ad) {
    this.owner = owner;
    this.ad = ad;
  }

  public final void onClick(View view) {
    // The cast works only when the floor was built with a MainActivity context.
    BabelUtils.openVenue((MainActivity) owner.context, ad.getLinkUrl());
  }
}
