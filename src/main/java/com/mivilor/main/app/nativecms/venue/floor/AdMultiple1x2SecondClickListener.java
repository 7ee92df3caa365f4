/*
 * Click handler for the second image of the 1x2 special ad floor: it reports slot 2 for the column
 * to StatTracker, then opens the ad's link only when that link is non-empty.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.nativecms.venue.stat.StatTracker;
import com.mivilor.main.app.nativecms.venue.util.VenueProductUtils;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeAd;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnAdmultipleVO;

final class AdMultiple1x2SecondClickListener implements View.OnClickListener {
  final ColumnAdmultipleVO columnVO;
  final CmsNativeAd ad;
  final AdMultiple1x2SpecialHolder holder;

  AdMultiple1x2SecondClickListener(AdMultiple1x2SpecialHolder holder, ColumnAdmultipleVO columnVO, CmsNativeAd ad) {
    this.holder = holder;
    this.columnVO = columnVO;
    this.ad = ad;
  }

  @Override
  public final void onClick(View view) {
    // Exceptions from the stats call or the link lookup are printed and swallowed here.
    try {
      StatTracker.putVenueState(this.columnVO.getId(), 2);
      String linkUrl = this.ad.getLinkUrl();
      // TextUtils.isEmpty is true for null and zero-length links, so in either case the click is
      // still counted but nothing opens.
      if (!TextUtils.isEmpty(linkUrl)) {
        VenueProductUtils.openUrl(this.holder.activity, linkUrl);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }
}
