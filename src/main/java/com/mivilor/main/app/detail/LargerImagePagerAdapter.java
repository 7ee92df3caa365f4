/*
 * ViewPager adapter that shows one image per page, which ImageLoader loads from the activity's
 * imageUrls. Tapping an image finishes the activity. Each page view is also the key object
 * returned from instantiateItem, which destroyItem and isViewFromObject depend on.
 */
package com.mivilor.main.app.detail;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.mivilor.main.core.util.ImageLoader;

/**
 * Pages over activity.imageUrls, reading its size live. Each entry must be a String image URL,
 * because of the cast in instantiateItem.
 */
public final class LargerImagePagerAdapter extends PagerAdapter {

	/**
	 * Used for the URL list, the layout inflater, and finishing the activity through
	 * ImageClickFinisher.
	 */
	final ProductSummaryLargerImageActivity activity;

	public LargerImagePagerAdapter(ProductSummaryLargerImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		// The key object is the page view itself, so it can be removed from the pager directly.
		View view = (View) object;
		((ViewPager) container).removeView(view);
	}

	@Override
	public int getCount() {
		return activity.imageUrls.size();
	}

	@Override
	public int getItemPosition(Object object) {
		// Reports every page as gone, so notifyDataSetChanged destroys and rebuilds every page
		// instead of keeping existing ones.
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		// Inflated with no parent; the view gets its layout params only when it is added to the
		// pager below.
		View view = activity.getLayoutInflater().inflate(R.layout.product_detail_larger_image_item, null);
		ImageView imageView = (ImageView) view.findViewById(R.id.imageId);
		imageView.setOnClickListener(new ImageClickFinisher(this));
		ImageLoader.getInstance().displayImage(imageView, activity.imageUrls.get(position));
		((ViewPager) container).addView(view, 0);
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Works by identity because instantiateItem returns the inflated view as its key.
		return view == object;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void startUpdate(View container) {
	}
}
