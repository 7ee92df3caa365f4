/*
 * Click handler for the special banner image: it opens the ad's link through the holder's
 * activity, printing and swallowing any exception, and reports no stats.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.venue.util.VenueProductUtils;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeAd;

final class BannerFloorSpecialClickListener implements View.OnClickListener {


  final BannerFloorSpecialHolder holder;
  final CmsNativeAd ad;

  BannerFloorSpecialClickListener(BannerFloorSpecialHolder holder, CmsNativeAd ad) {
    this.holder = holder;
    this.ad = ad;
  }

  @Override
  public final void onClick(View view) {
    try {
      VenueProductUtils.openUrl(this.holder.activity, this.ad.getLinkUrl());
    } catch (Exception e) {
      e.printStackTrace();
    }

  }
}
