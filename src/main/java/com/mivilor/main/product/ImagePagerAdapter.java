/*
 * Pages over the bitmaps in ProductReturnMain's static photo state, building one ImageView per
 * page when the pager asks and removing it when the pager drops it.
 */
package com.mivilor.main.product;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The photos of the return form, one page each, shown large.
 */
final class ImagePagerAdapter extends PagerAdapter {

	final ProductReturnLargerImage activity;

	ImagePagerAdapter(ProductReturnLargerImage activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// The page count is the shared photoCount, so photoBitmaps must hold at least that many
		// entries for each position to index it.
		return ProductReturnMain.photoCount;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView image = new ImageView(activity);
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		image.setImageBitmap(ProductReturnMain.photoBitmaps[position]);
		container.addView(image, 0);
		return image;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The page object is the view itself, so identity comparison matches them.
		return view == object;
	}
}
