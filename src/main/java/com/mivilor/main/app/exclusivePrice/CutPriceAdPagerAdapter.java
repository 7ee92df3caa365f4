/*
 * Cycling pager adapter for the promotion ads. Each page is built from the fragment's
 * choiceDetails, shows the ad image through a drawee view, and gets a click listener that opens
 * that ad's link.
 */
package com.mivilor.main.app.exclusivePrice;

import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivilor.main.app.exclusivePrice.vo.CutPriceAdDetailVO;
import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.component.pager.CycleAdapter;

import java.util.List;

final class CutPriceAdPagerAdapter extends CycleAdapter {

    final VipPriceHomeFragment fragment;

    CutPriceAdPagerAdapter(VipPriceHomeFragment fragment, List list) {
        super(list);
        this.fragment = fragment;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // getRealPosition maps the pager position before choiceDetails is indexed, so the click
        // listener and its tracking receive the mapped index rather than the raw pager position.
        position = getRealPosition(position);
        final CutPriceAdDetailVO ad = fragment.choiceDetails.get(position);
        View item = fragment.inflater.inflate(ResourceIds.LayoutRes.home_vip_gallery_item, fragment.promotionPager, false);
        SimpleDraweeView imageView = (SimpleDraweeView) item.findViewById(ResourceIds.IdRes.vip_gallery_img);
        imageView.setImageURI(Uri.parse(ad.getImageUrl()));
        ViewPager pager = (ViewPager) container;
        pager.addView(imageView);
        imageView.setOnClickListener(new CutPriceAdClickListener(this, position, ad));
        return imageView;
    }
}
