/*
 * Click handler for the header of the multi-ad floor: it reports slot 1 under the holder's floorId
 * and opens the link of ad 1, looked up at click time.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.nativecms.venue.stat.StatTracker;
import com.mivilor.main.app.nativecms.venue.util.VenueProductUtils;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeAdVO;

final class AdMultipleOtherMoreClickListener implements View.OnClickListener {

  final AdMultipleOtherHolder holder;

  AdMultipleOtherMoreClickListener(AdMultipleOtherHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    try {
      StatTracker.putVenueState(this.holder.floorId, 1);
      // With fewer than two ads getAdAt returns null, and the exception from the next line is
      // printed by the catch block.
      CmsNativeAdVO headerAd = this.holder.getAdAt(1);
      String linkUrl = headerAd.getEntity().getLinkUrl();
      if (!TextUtils.isEmpty(linkUrl)) {
        VenueProductUtils.openUrl(this.holder.activity, linkUrl);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }
}
