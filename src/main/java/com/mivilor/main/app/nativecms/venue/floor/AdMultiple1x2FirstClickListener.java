/*
 * Click handler for the first image of the 1x2 special ad floor: it passes the column id with slot
 * 1 to StatTracker.putVenueState, then opens the ad's link with the holder's activity.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.venue.stat.StatTracker;
import com.mivilor.main.app.nativecms.venue.util.VenueProductUtils;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeAd;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnAdmultipleVO;

final class AdMultiple1x2FirstClickListener implements View.OnClickListener {
  final ColumnAdmultipleVO columnVO;
  final CmsNativeAd ad;
  final AdMultiple1x2SpecialHolder holder;

  AdMultiple1x2FirstClickListener(AdMultiple1x2SpecialHolder holder, ColumnAdmultipleVO columnVO, CmsNativeAd ad) {
    this.holder = holder;
    this.columnVO = columnVO;
    this.ad = ad;
  }

  @Override
  public final void onClick(View view) {
    // Any exception from the stats call or from opening the link is printed and not rethrown, so
    // it does not reach the view's click dispatch.
    try {
      StatTracker.putVenueState(this.columnVO.getId(), 1);
      VenueProductUtils.openUrl(this.holder.activity, this.ad.getLinkUrl());
    } catch (Exception e) {
      e.printStackTrace();
    }

  }
}
