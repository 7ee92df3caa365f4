/*
 * Serves either of two large-picture activities: each constructor captures that activity and its
 * URL list, each page is an ImageView filled through the shared ImageLoader, and a tap on any page
 * finishes the captured activity.
 */
package com.mivilor.main.product;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivilor.main.core.util.ImageLoader;

import java.util.List;

/**
 * One full-screen picture per URL of the large-picture screen; tapping a picture closes it.
 */
final class LargerImagePagerAdapter extends PagerAdapter implements View.OnClickListener {

	private final Activity activity;
	private final List<String> urls;

	/**
	 * The activity's list is held by reference, not copied, so the pager sees its contents as they
	 * are at each call.
	 */
	LargerImagePagerAdapter(ProductSummaryLargerImage activity) {
		this.activity = activity;
		this.urls = activity.imageUrls;
	}

	LargerImagePagerAdapter(ProductSummaryLargerImageActivity activity) {
		this.activity = activity;
		this.urls = activity.productImages;
	}

	@Override
	public int getCount() {
		// A null list yields no pages instead of throwing.
		return urls == null ? 0 : urls.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView image = new ImageView(activity);
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		ImageLoader.getInstance().load(image, urls.get(position), true);
		// The adapter itself is every page's click listener, so a single tap closes the screen.
		image.setOnClickListener(this);
		container.addView(image, 0);
		return image;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
