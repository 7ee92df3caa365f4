/*
 * Pager adapter for the activity's banner carousel, built on CycleAdapter. Each page is an
 * ImageView taken from the inflated banner item layout and filled from the matching banner's
 * picture through the shared BitmapUtil cache.
 */
package com.mivilor.main.app.nativecms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivilor.main.component.pager.CycleAdapter;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;

import java.util.List;

final class BannerPagerAdapter extends CycleAdapter {
    final RayBuyActivity activity;

    BannerPagerAdapter(RayBuyActivity activity, List list) {
        super(list);
        this.activity = activity;
    }

    @Override
    public final int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager treat every existing page as stale on
        // notifyDataSetChanged, so all pages are rebuilt when the banner list changes.
        return POSITION_NONE;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // getRealPosition turns the pager position into the index used to read activity.banners.
        int i = getRealPosition(position);
        View imgLayout = LayoutInflater.from(activity).inflate(NativeCmsResources.Layout.cms_raybuy_banner_item, container, false);
        ImageView img = (ImageView) imgLayout.findViewById(NativeCmsResources.ViewIds.cms_ray_buy_banner_item_img);
        BitmapUtil b = BitmapUtil.getInstance();
        b.displayImageWithCache(img, ((HomePromotionDetailVO) activity.banners.get(i)).getBannerPicture(), false);
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        // The ImageView is what gets added to the container and returned as the page's key object.
        container.addView(img);
        return img;
    }
}
