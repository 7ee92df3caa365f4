/*
 * When a sliding-banner page is clicked, opens the ad's link URL as a venue page, reaching the
 * context through the adapter's owning floor.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.babel.floor.util.BabelUtils;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeAd;
import com.mivilor.main.core.app.MainActivity;

final class SlidingAdClickListener implements View.OnClickListener {
  final SlidingAdAdapter adapter;
  final CmsNativeAd ad;

  SlidingAdClickListener(SlidingAdAdapter adapter, CmsNativeAd ad) {
    this.adapter = adapter;
    this.ad = ad;
  }

  public final void onClick(View view) {
    // The owner's context must be a MainActivity, or the cast throws.
    BabelUtils.openVenue((MainActivity) adapter.owner.context, ad.getLinkUrl());
  }
}
