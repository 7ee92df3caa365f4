/*
 * Click handler for the banner floor image that routes the ad's link through
 * AppLinkHelper.openAppLink with the fixed "Venue" string.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeAd;
import com.mivilor.main.core.util.AppLinkHelper;

final class BannerFloorClickListener implements View.OnClickListener {


  final BannerFloorHolder holder;
  final CmsNativeAd ad;

  BannerFloorClickListener(BannerFloorHolder holder, CmsNativeAd ad) {
    this.holder = holder;
    this.ad = ad;
  }

  @Override
  public final void onClick(View view) {
    // The "http" prefix also matches https links; a null, empty or other-scheme link is passed on
    // unchanged.
    if (!TextUtils.isEmpty(this.ad.getLinkUrl()) && this.ad.getLinkUrl().startsWith("http")) {
      // web links are opened through the in-app web page route
      String link = "yhd://web?body={\"url\":\"" + this.ad.getLinkUrl() + "\"}";
      AppLinkHelper.openAppLink(this.holder.activity, link, "Venue");
    } else {
      AppLinkHelper.openAppLink(this.holder.activity, this.ad.getLinkUrl(), "Venue");
    }
  }
}
