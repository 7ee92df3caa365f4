/*
 * Supplies ad images to the home gallery ViewPager through CycleAdapter. Each page inflates an
 * image view and shows a placeholder drawable until the remote image loads. The view is added to
 * the container and given a click listener bound to the real ad index.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivilor.main.app.flashbuy.R;
import com.mivilor.main.app.flashbuy.vo.FlashBuyAdvVO;
import com.mivilor.main.component.pager.CycleAdapter;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.List;

/**
 * 广告适配器
 */
final class AdvPagerAdapter extends CycleAdapter {
    final FlashBuyHomeFragment fragment;

    AdvPagerAdapter(FlashBuyHomeFragment fragment, List list) {
        super(list);
        this.fragment = fragment;
    }

    public final Object instantiateItem(ViewGroup container, int position) {
        ImageView img;
        int realIndex;

        // Positions may run past the list size, so they wrap: with 3 ads, position 7 maps to ad 1.
        // An empty advList makes this modulo throw an ArithmeticException.
        realIndex = position % fragment.advList.size();
        img = (ImageView) fragment.inflater.inflate(
                R.layout.flash_buy_gallery_item, fragment.galleryPager, false)
                .findViewById(R.id.gallery_img);
        img.setImageResource(R.drawable.flash_buy_bag);
        BitmapUtil.getInstance().displayImageWithCacheAndResize(img,
                ((FlashBuyAdvVO) fragment.advList.get(realIndex)).getImageUrl(), true, false);
        ((ViewPager) container).addView(img);
        img.setOnClickListener(new AdvItemClickListener(this, realIndex));
        return img;
    }
}
