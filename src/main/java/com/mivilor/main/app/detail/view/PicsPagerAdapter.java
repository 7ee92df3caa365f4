/*
 * Pager adapter that builds one center-cropped image page per entry in the owner's imageUrls list.
 * Each page is loaded through ImageLoader and given a click listener tied to its position. The
 * page object is the view itself, which is why isViewFromObject compares by identity and
 * destroyItem removes the object directly.
 */
package com.mivilor.main.app.detail.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.util.ImageLoader;

public final class PicsPagerAdapter extends PagerAdapter {

    final ProductDetailPicsView owner;

    public PicsPagerAdapter(ProductDetailPicsView podv) {
        owner = podv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The list is read on every call, so the count follows the owner's current list.
        return owner.imageUrls.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // The base adapter answers POSITION_UNCHANGED, so existing pages are kept after
        // notifyDataSetChanged.
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RectImageView image = new RectImageView(owner.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Each entry must be a String; the raw list is cast per page.
        ImageLoader.getInstance().load(image, (String) owner.imageUrls.get(position), false);
        container.addView(image, 0);
        image.setOnClickListener(new ProductImageClickListener(this, position));
        return image;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
