/*
 * Shows a single full-width banner image for a ColumnAdbannerVO column. initView inflates the
 * layout into the row and keeps the background view and image; bindData takes the first ad of the
 * first sub-group, sizes the image to the screen width, attaches the click listener and starts
 * loading the picture with a BannerFloorImageListener. A column marked keep-blank hides the
 * background view instead.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivilor.main.app.nativecms.venue.VenueActivity;
import com.mivilor.main.app.nativecms.venue.util.ScreenUtil;
import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeAd;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeAdGroupVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeAdVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeSubGroupVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnAdbannerVO;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.List;

public final class BannerFloorHolder extends VenueFloorHolder {
  View bgView;
  ImageView bannerImage;

  public BannerFloorHolder(RelativeLayout layout, VenueActivity activity) {
    super(layout, activity);
  }

  @Override
  public final void initView(RelativeLayout layout) {
    // The two-argument inflate attaches to the non-null row and returns the row, so the lookups
    // below search it.
    View view = this.inflater.inflate(com.mivilor.main.app.nativecms.NativeCmsResources.Layout.venue_banner_floor, layout);
    this.bgView = view.findViewById(com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds.banner_floor_bg);
    this.bannerImage = (ImageView)view.findViewById(com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds.banner_floor_img);
  }

  @Override
  public final void bindData(AbsColumnVO column) {
    // Columns of other types are ignored and leave the views as they were.
    if (column instanceof ColumnAdbannerVO) {
      ColumnAdbannerVO bannerVO = (ColumnAdbannerVO)column;

      if (!bannerVO.isKeepBlank()) {
        CmsNativeAdGroupVO adGroup = bannerVO.getAdGroup();
        // A null or empty step anywhere along group, first sub-group, first ad and entity ends
        // binding without changing the views.
        if (adGroup != null) {
          List<CmsNativeSubGroupVO> subGroups = adGroup.getSubGroups();
          if (subGroups != null && subGroups.size() > 0) {
            CmsNativeSubGroupVO subGroup = subGroups.get(0);
            if (subGroup != null) {
              List<CmsNativeAdVO> ads = subGroup.getAdList();
              if (ads != null && ads.size() > 0) {
                final CmsNativeAdVO adVO = ads.get(0);
                if (adVO != null) {
                  CmsNativeAd ad = adVO.getEntity();
                  if (ad != null) {
                    String picUrl = ad.getPicUrl();
                    ViewGroup.LayoutParams layoutParams = this.bannerImage.getLayoutParams();
                    layoutParams.width = ScreenUtil.getScreenWidth(this.activity);
                    // full screen width at a 1031:359 aspect ratio
                    layoutParams.height = layoutParams.width * 359 / 1031;
                    // Integer arithmetic: a 1080-pixel-wide screen gives 1080 * 359 / 1031 = 376
                    // pixels of height, truncated.
                    this.bannerImage.setLayoutParams(layoutParams);
                    this.bannerImage.setOnClickListener(new BannerFloorClickListener(this, ad));
                    // The picture is handed to BannerFloorImageListener rather than displayed
                    // straight into the view.
                    BitmapUtil.getInstance().loadImage(picUrl, new BannerFloorImageListener(this));
                  }
                }
              }
            }
          }
        }
      } else {
        // Only the background view is hidden; the image's size and listener from an earlier bind
        // are not reset.
        this.bgView.setVisibility(View.GONE);
      }

    }
  }

  @Override
  public final void recycle() {
    super.recycle();
    this.bgView = null;
    this.bannerImage = null;
  }
}
