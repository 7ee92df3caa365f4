/*
 * Click handler for one tile of the multi-ad floor: it reports position+1 as the slot under the
 * holder's floorId, then opens the captured ad's link only when that link is non-empty.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.nativecms.venue.stat.StatTracker;
import com.mivilor.main.app.nativecms.venue.util.VenueProductUtils;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeAdVO;

final class AdMultipleOtherItemClickListener implements View.OnClickListener {

  final AdMultipleOtherHolder holder;
  final int position;
  final CmsNativeAdVO ad;

  AdMultipleOtherItemClickListener(AdMultipleOtherHolder holder, final int position, final CmsNativeAdVO ad) {
    this.holder = holder;
    this.position = position;
    this.ad = ad;
  }

  @Override
  public final void onClick(View view) {
    try {
      // floorId is read at click time, so after the holder is rebound the current column id is
      // reported while position and ad stay as captured.
      StatTracker.putVenueState(this.holder.floorId, position + 1);
      String linkUrl = this.ad.getEntity().getLinkUrl();
      if (!TextUtils.isEmpty(linkUrl)) {
        VenueProductUtils.openUrl(this.holder.activity, linkUrl);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }
}
