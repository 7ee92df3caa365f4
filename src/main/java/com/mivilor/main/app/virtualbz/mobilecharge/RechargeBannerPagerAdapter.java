/*
 * Pager adapter for the recharge-center banner carousel. Each pager position is mapped by
 * CycleAdapter's getRealPosition to an index in the activity's banners list. The adapter then
 * inflates a gallery item, loads that banner's picture and adds the image view to the container.
 * Finally it hands the image view to the activity's setOnclickListener.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivilor.main.app.virtualbz.VirtualBzResources;
import com.mivilor.main.app.virtualbz.mobilecharge.common.MobileChargeBannerVO;
import com.mivilor.main.component.pager.CycleAdapter;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.List;

final class RechargeBannerPagerAdapter extends CycleAdapter {
    final RechargeCenterActivity activity;

    RechargeBannerPagerAdapter(RechargeCenterActivity activity1, List list) {
        super(list);
        activity = activity1;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        int realPos = getRealPosition(position);
        MobileChargeBannerVO bannerVO = (MobileChargeBannerVO) activity.banners.get(realPos);
        View view = activity.inflater.inflate(VirtualBzResources.Layout2.virtualbz_banner_gallery_item, activity.galleryPager, false);
        ImageView imageView = (ImageView) view.findViewById(VirtualBzResources.Id.gallery_img);
        // The default tag carries the app link and the keyed tag carries a 1-based index, so
        // realPos 2 is stored as 3.
        imageView.setTag(bannerVO.getAppLinkUrl());
        imageView.setTag(VirtualBzResources.Id.get_banner_info, realPos + 1);
        BitmapUtil.getInstance().displayImageWithCacheAndResize(imageView, bannerVO.getBannerPicture(), true, false);
        // Only the ImageView is added to the container and returned; its inflated parent layout
        // stays detached.
        container.addView(imageView);
        activity.setOnclickListener(imageView);
        return imageView;
    }
}
