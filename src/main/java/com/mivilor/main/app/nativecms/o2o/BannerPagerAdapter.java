/*
 * Builds one banner page per pager position and wraps positions around the list so the pager can
 * cycle. Each page's image carries a CardTag holding the banner and its tracking values, and the
 * fragment's shared click listener reads that tag.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivilor.main.R;
import com.mivilor.main.app.nativecms.o2o.vo.ThunderBannerVO;
import com.mivilor.main.component.adapter.CyclePagerAdapter;
import com.mivilor.main.core.util.ImageLoader2;

import java.util.List;

/**
 * The O2O home's banner pages: one picture a banner, going round; a picture carries its banner in
 * a CardTag, which the fragment's click opens.
 */
final class BannerPagerAdapter extends CyclePagerAdapter {
    final O2OHomeFragment fragment;

    BannerPagerAdapter(O2OHomeFragment fragment, List<ThunderBannerVO> banners) {
        super(banners);
        this.fragment = fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // In a cycling pager the position can exceed the list size; for example, position 7 with 3
        // banners gives realPosition 1. The list must not be empty.
        int realPosition = position % items.size();
        ThunderBannerVO banner = (ThunderBannerVO) items.get(realPosition);
        View page = fragment.inflater.inflate(R.layout.o2o_home_cms_card_gallery_item, container, false);
        ImageView image = (ImageView) page.findViewById(R.id.o2o_gallery_img);
        ImageLoader2.getInstance().displayImage(image, banner.getImageUrlWide());
        O2OHomeFragment.CardTag tag = new O2OHomeFragment.CardTag();
        tag.banner = banner;
        tag.trackCategory = "2";
        // The reported action is 1-based, so realPosition 0 is sent as "1".
        tag.trackAction = String.valueOf(realPosition + 1);
        image.setTag(tag);
        fragment.setOnclickListener(image);
        // The page is attached to the container and returned as the key the pager uses to remove
        // it later.
        container.addView(page);
        return page;
    }
}
