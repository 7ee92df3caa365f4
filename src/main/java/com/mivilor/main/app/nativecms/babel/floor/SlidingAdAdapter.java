/*
 * Pager adapter for the single-slide ad banner, built on CycleAdapter. It makes one image view per
 * page and wires its click to SlidingAdClickListener. It reads ads from the owning floor's adList
 * and uses the owner's inflater, pager and container, so the owner must already be laid out and
 * bound when pages are made.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeAd;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeAdVO;
import com.mivilor.main.component.pager.CycleAdapter;
import com.mivilor.main.core.util.DensityUtil;

import java.util.List;

final class SlidingAdAdapter extends CycleAdapter {

  final AdBannerFloor2 owner;
  final boolean keepBlank;

  SlidingAdAdapter(AdBannerFloor2 owner, List mList, boolean keepBlank) {
    super(mList);
    this.owner = owner;
    this.keepBlank = keepBlank;
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    int pos = getRealPosition(position);
    // The index from getRealPosition reads owner.adList, not the list passed to the constructor,
    // so the two must stay in step.
    CmsNativeAdVO adVO = owner.adList.get(pos);

    SimpleDraweeView image =
        (SimpleDraweeView) owner.inflater.inflate(NativeCmsResources.Layout.cms_sliding_ad_item, owner.slidingPager, false)
            .findViewById(NativeCmsResources.ViewIds.cms_sliding_ad_img);

    // With keepBlank, the whole banner container gets a 10 dp left inset each time a page is made.
    if (keepBlank) {
      int margin = DensityUtil.dpToPx(owner.context, 10.0F);
      owner.adContainer.setPadding(margin, 0, 0, 0);
    }

    if (adVO != null) {
      CmsNativeAd ad = adVO.getEntity();
      if (ad != null) {
        // Loads the image by URI through the Fresco drawee view rather than BitmapUtil. The view
        // is added to the pager before it is returned as the page object.
        image.setImageURI(Uri.parse(ad.getPicUrl()));
        ((ViewPager) container).addView(image);
        image.setOnClickListener(new SlidingAdClickListener(this,ad));
        return image;
      }
    }

    return null;
  }
}
