/*
 * Shows a floor of two side-by-side ad images, each opening its ad's link when tapped. initView
 * inflates the layout into the row and keeps both ImageViews; bindData flattens the ads of every
 * sub-group into adList, in sub-group order, and uses the first two for the images. Each image
 * gets its own image-load listener and a click listener that reports slot 1 or 2. recycle drops
 * the list and views, so it must be the holder's last call.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivilor.main.app.nativecms.venue.VenueActivity;
import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeAd;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeAdGroupVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeAdVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeSubGroupVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnAdmultipleVO;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

public final class AdMultiple1x2SpecialHolder extends VenueFloorHolder {
  /**
   * Reused across binds: cleared and refilled from the column's sub-groups each time bindData
   * runs.
   */
  List<CmsNativeAdVO> adList = new ArrayList<>();
  ImageView firstImage;
  ImageView secondImage;

  public AdMultiple1x2SpecialHolder(RelativeLayout layout, VenueActivity activity) {
    super(layout, activity);
  }

  @Override
  public final void initView(RelativeLayout layout) {
    ViewGroup group = (ViewGroup)this.inflater.inflate(com.mivilor.main.app.nativecms.NativeCmsResources.Layout.venue_ad_multple_1x2special, layout, true);
    this.firstImage = (ImageView)group.findViewById(com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds.venue_ad_item01);
    this.secondImage = (ImageView)group.findViewById(com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds.venue_ad_item02);
  }

  @Override
  public final void bindData(AbsColumnVO column) {
    // The cast assumes a ColumnAdmultipleVO; a column of any other type throws ClassCastException.
    final ColumnAdmultipleVO columnVO = (ColumnAdmultipleVO)column;
    CmsNativeAdGroupVO adGroup = columnVO.getAdGroup();
    // With no ad group the method returns without touching the images or listeners left by an
    // earlier bind.
    if (adGroup != null) {
      adGroup.getSubGroups();
      this.adList.clear();
      if (adGroup.getSubGroups() != null) {
        // Sub-groups with a null or empty ad list are skipped; e.g. sub-groups holding 1, 0 and 3
        // ads give a four-entry list whose entries 0 and 1 come from the first and third
        // sub-groups.
        for (CmsNativeSubGroupVO subGroup : adGroup.getSubGroups()) {
          if (subGroup.getAdList() != null && subGroup.getAdList().size() > 0) {
            this.adList.addAll(subGroup.getAdList());
          }
        }
      }

      // With fewer than two ads, both images and their click listeners are cleared so nothing
      // from an earlier bind remains.
      if (this.adList.size() >= 2) {
        // Only entries 0 and 1 are shown; any further ads are ignored. The click listeners capture
        // the column and ad as they are at bind time.
        final CmsNativeAd firstAd = this.adList.get(0).getEntity();
        BitmapUtil.getInstance().displayImageWithListener(this.firstImage, firstAd.getPicUrl(), new AdMultiple1x2FirstImageListener(this));
        this.firstImage.setOnClickListener(new AdMultiple1x2FirstClickListener(this, columnVO, firstAd));
        final CmsNativeAd secondAd = this.adList.get(1).getEntity();
        BitmapUtil.getInstance().displayImageWithListener(this.secondImage, secondAd.getPicUrl(), new AdMultiple1x2SecondImageListener(this));
        this.secondImage.setOnClickListener(new AdMultiple1x2SecondClickListener(this, columnVO, secondAd));
      } else {
        this.firstImage.setImageDrawable(null);
        this.firstImage.setOnClickListener(null);
        this.secondImage.setImageDrawable(null);
        this.secondImage.setOnClickListener(null);
      }

    }
  }

  @Override
  public final void recycle() {
    super.recycle();
    // The list is emptied and dropped along with both views, which bindData relies on.
    this.adList.clear();
    this.adList = null;
    this.secondImage = null;
    this.firstImage = null;
  }
}
