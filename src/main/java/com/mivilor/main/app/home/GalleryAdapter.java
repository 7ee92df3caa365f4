/*
 * Builds each page of the cycling home banner pager. Each page is a Fresco image view that shows
 * the banner picture and is tagged with a DataHolder carrying the item, the pager's tag as tpa and
 * a 1-based tpi. The fragment then attaches its shared click listener to the view.
 */
package com.mivilor.main.app.home;

import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mivilor.main.component.pager.CycleAdapter;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;

import java.util.List;

class GalleryAdapter extends CycleAdapter {
    final CmsHomeFragment fragment;

    GalleryAdapter(CmsHomeFragment fragment, List datas) {
        super(datas);
        this.fragment = fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // getRealPosition maps the pager's virtual position to an index into galleryItems.
        int position2 = getRealPosition(position);
        HomePromotionDetailVO c = (HomePromotionDetailVO) fragment.galleryItems.get(position2);
        View v = fragment.layoutInflater.inflate(R.layout.home_card_gallery_item, fragment.galleryPager, false);
        SimpleDraweeView imageView = (SimpleDraweeView) v.findViewById(R.id.home_gallery_img);
        Uri uri = Uri.parse(c.getBannerPicture());
        // Passing the old controller lets Fresco reuse it, and autoplay starts animated banners
        // automatically.
        DraweeController controller = Fresco.newDraweeControllerBuilder().setOldController(imageView.getController()).setAutoPlayAnimations(true).setUri(uri).build();
        imageView.setController(controller);
        ((ViewPager) container).addView(imageView);
        CmsHomeFragment.DataHolder dataHolder = new CmsHomeFragment.DataHolder();
        dataHolder.itemData = c;
        Object o = fragment.galleryPager.getTag();
        // tpa is filled only when the pager has an Integer tag; tpi is the 1-based real index, so
        // the third banner gets "3".
        if (o != null) {
            int tpa = (Integer)o;
            dataHolder.tpa = (String.valueOf(tpa));
        }
        dataHolder.tpi = (String.valueOf((position2 + 1)));
        imageView.setTag(dataHolder);
        fragment.setOnclickListener(imageView);
        return imageView;
    }
}
