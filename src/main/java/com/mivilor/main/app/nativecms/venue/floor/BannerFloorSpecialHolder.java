/*
 * Shows one special banner image for a ColumnAdbannerVO column. bindData flattens the ads of all
 * sub-groups into adList and, if the first has an entity, loads its picture with a
 * BannerFloorSpecialImageListener and attaches a click listener that opens its link. recycle drops
 * the list and image, so it must be the holder's last call.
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
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnAdbannerVO;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

public final class BannerFloorSpecialHolder extends VenueFloorHolder {
  List<CmsNativeAdVO> adList = new ArrayList<>();
  ImageView specialImage;

  public BannerFloorSpecialHolder(RelativeLayout layout, VenueActivity activity) {
    super(layout, activity);
  }

  @Override
  public final void initView(RelativeLayout layout) {
    ViewGroup group = (ViewGroup)this.inflater.inflate(com.mivilor.main.app.nativecms.NativeCmsResources.Layout.venue_banner_floor_special, layout, true);
    this.specialImage = (ImageView)group.findViewById(com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds.venue_ad_item01);
  }

  @Override
  public final void bindData(AbsColumnVO column) {
    // The cast is unchecked here: a column of another type throws ClassCastException.
    CmsNativeAdGroupVO adGroup = ((ColumnAdbannerVO)column).getAdGroup();
    if (adGroup != null) {
      adGroup.getSubGroups();
      this.adList.clear();
      if (adGroup.getSubGroups() != null) {
        // Ads are concatenated in sub-group order, skipping null or empty lists, so the first ad
        // comes from the first non-empty sub-group.
        for (CmsNativeSubGroupVO subGroup : adGroup.getSubGroups()) {
          if (subGroup.getAdList() != null && subGroup.getAdList().size() > 0) {
            this.adList.addAll(subGroup.getAdList());
          }
        }
      }

      // Only the first ad is used; with no ads or a null first entity, the image and listener from
      // an earlier bind stay as they were.
      if (this.adList.size() > 0 && this.adList.get(0).getEntity() != null) {
        final CmsNativeAd ad = this.adList.get(0).getEntity();
        BitmapUtil.getInstance().displayImageWithListener(this.specialImage, ad.getPicUrl(), new BannerFloorSpecialImageListener(this));
        this.specialImage.setOnClickListener(new BannerFloorSpecialClickListener(this, ad));
      }
    }

  }

  @Override
  public final void recycle() {
    super.recycle();
    this.adList.clear();
    this.adList = null;
    this.specialImage = null;
  }
}
