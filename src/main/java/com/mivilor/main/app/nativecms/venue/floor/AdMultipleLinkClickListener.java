/*
 * Click handler that reports slot 2 for the column to StatTracker.putVenueState and then opens the
 * ad's link through the activity of its AdMultple1x2Floor holder.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.venue.stat.StatTracker;
import com.mivilor.main.app.nativecms.venue.util.VenueProductUtils;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeAd;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnAdmultipleVO;

final class AdMultipleLinkClickListener implements View.OnClickListener {
  final AdMultple1x2Floor holder;
  final ColumnAdmultipleVO columnVO;
  final CmsNativeAd ad;

  AdMultipleLinkClickListener(AdMultple1x2Floor holder, ColumnAdmultipleVO columnVO, CmsNativeAd ad) {
    this.holder = holder;
    this.columnVO = columnVO;
    this.ad = ad;
  }

  @Override
  public final void onClick(View view) {
    // Any exception from the stats call or from opening the link is printed and not rethrown.
    try {
      StatTracker.putVenueState(this.columnVO.getId(), 2);
      String linkUrl = this.ad.getLinkUrl();
      VenueProductUtils.openUrl(this.holder.activity, linkUrl);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }
}
