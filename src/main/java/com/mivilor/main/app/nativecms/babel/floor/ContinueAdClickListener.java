/*
 * When a strip ad is clicked, opens its link as an app link in the owner's BabelActivity, first
 * wrapping web links in a web app link.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.nativecms.babel.BabelActivity;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeAd;
import com.mivilor.main.core.util.AppLinkHelper;

final class ContinueAdClickListener implements View.OnClickListener {
  final AdBannerFloor2 owner;
  final CmsNativeAd ad;

  ContinueAdClickListener(AdBannerFloor2 owner, CmsNativeAd ad) {
    this.owner = owner;
    this.ad = ad;
  }

  public final void onClick(View view) {
    // A link starting with http becomes the url field of a JSON body. Any other link, including an
    // empty one, is passed on unchanged.
    if (!TextUtils.isEmpty(ad.getLinkUrl()) && ad.getLinkUrl().startsWith("http")) {
      String openUrl = "yhd://web?body={\"url\":\"" + ad.getLinkUrl() + "\"}";
      AppLinkHelper.openAppLink((BabelActivity) owner.context, openUrl, "Venue");
    } else {
      AppLinkHelper.openAppLink((BabelActivity) owner.context, ad.getLinkUrl(), "Venue");
    }
  }
}
