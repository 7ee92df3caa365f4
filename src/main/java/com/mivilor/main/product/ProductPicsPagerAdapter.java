/*
 * Feeds a ViewPager from the owner view's pictures list, which is read on each call and not
 * copied. When that list changes, the pager has to be told before its page count is asked again.
 */
package com.mivilor.main.product;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivilor.main.core.util.ImageLoader;

/**
 * One page per picture URL of the pics view, each a new image view.
 */
final class ProductPicsPagerAdapter extends PagerAdapter {

	final ProductDetailPicsView owner;

	ProductPicsPagerAdapter(ProductDetailPicsView owner) {
		this.owner = owner;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The object is the view that instantiateItem returned, so it can be removed directly.
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		// A null list gives zero pages instead of failing.
		return owner.pictures == null ? 0 : owner.pictures.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView image = new ImageView(owner.getContext());
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// Picture loading is handed to the shared ImageLoader for the URL at this position.
		ImageLoader.getInstance().load(image, owner.pictures.get(position), false);
		container.addView(image, 0);
		return image;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page is keyed by its image view itself, the same object that instantiateItem
		// returns and destroyItem removes.
		return view == object;
	}
}
