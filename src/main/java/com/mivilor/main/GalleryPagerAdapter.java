/*
 * Supplies the pages of a view pager from bitmaps held by the owning controller. Each page is a
 * drawee view inflated from a layout, added to the pager container and given the bitmap at the
 * index that getRealPosition returns for the pager position.
 */
package com.mivilor.main;

import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.component.pager.CycleAdapter;

import java.util.List;

final class GalleryPagerAdapter extends CycleAdapter {
    final StartupPictureController owner;

    GalleryPagerAdapter(StartupPictureController owner, List items) {
        super(items);
        this.owner = owner;
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
    }

    @Override
    public final int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager treat every existing page as removed when the
        // data set changes, so pages are rebuilt instead of reused.
        return POSITION_NONE;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        position = super.getRealPosition(position);
        // The view is inflated with attachToRoot false because it is added by hand on the next
        // line; that cast requires the container to be a ViewPager.
        SimpleDraweeView imageView = (SimpleDraweeView) this.owner.inflater.inflate(ResourceIds.LayoutRes.home_cms_card_gallery_item, container, false);
        ((ViewPager) container).addView(imageView);
        imageView.setImageBitmap((Bitmap) this.owner.bitmaps.get(position));
        return imageView;
    }
}
