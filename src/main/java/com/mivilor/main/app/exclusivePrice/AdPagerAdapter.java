/*
 * Supplies the banner pages for the fragment's bannerPager on top of CycleAdapter, reading each ad
 * from the fragment's promotionDetails list. Each page is an inflated image view that shows the
 * ad's image URL, is added to the pager, and gets an AdClickListener for that ad.
 */
package com.mivilor.main.app.exclusivePrice;

import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivilor.main.app.exclusivePrice.vo.CutPriceAdDetailVO;
import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.component.pager.CycleAdapter;

import java.util.List;

final class AdPagerAdapter extends CycleAdapter {

    final VipPriceHomeFragment fragment;

    AdPagerAdapter(VipPriceHomeFragment fragment, List list) {
        super(list);
        this.fragment = fragment;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // CycleAdapter maps the pager position to an index into the real list. That index, not the
        // pager position, is used for the lookup and for tracking.
        int locPos = getRealPosition(position);
        CutPriceAdDetailVO ad = (CutPriceAdDetailVO) fragment.promotionDetails.get(locPos);
        // Only the view with id vip_gallery_img from the inflated item layout is used as the page.
        SimpleDraweeView imageView = (SimpleDraweeView) fragment.inflater.inflate(ResourceIds.layout.home_vip_gallery_item, fragment.bannerPager, false).findViewById(ResourceIds.id.vip_gallery_img);

        imageView.setImageURI(Uri.parse(ad.getImageUrl()));

        ViewPager viewpager = ((ViewPager) container);
        viewpager.addView(imageView);

        imageView.setOnClickListener(new AdClickListener(this, locPos, ad));

        return imageView;
    }

}
