/*
 * Supplies one ImageView per URL to a ViewPager, loading each through the shared image cache at
 * full size, and sends a tap to the owning detail view along with that page's index. Each created
 * view is added to the pager container and also serves as its own key object.
 */
package com.mivilor.main.flashbuy;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivilor.main.MainActivity;
import com.mivilor.util.ImageCache;

import java.util.ArrayList;
import java.util.List;

/**
 * The product's pictures in the detail pager; a tap opens them large at the same page (the big
 * view answers request 1001 with the page it ended on).
 */
final class ProductImageAdapter extends PagerAdapter {
	final FlashBuyDetailImgView imgView;
	final MainActivity activity;
	final List<String> urls;

	ProductImageAdapter(FlashBuyDetailImgView imgView, MainActivity activity, List<String> urls) {
		this.imgView = imgView;
		this.activity = activity;
		this.urls = urls;
	}

	@Override
	public final int getCount() {
		// A null list counts as zero pages, so the pager shows nothing instead of failing.
		return urls == null ? 0 : urls.size();
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself as the key, so identity comparison is enough.
		return view == object;
	}

	@Override
	public final Object instantiateItem(ViewGroup container, final int position) {
		ImageView image = new ImageView(activity);
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		ImageCache.getInstance().displayImageWithoutResize(image, urls.get(position));
		image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The position is captured when the view is created, so every page reports its own
				// index.
				imgView.openBigImages(position);
			}
		});
		container.addView(image);
		return image;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		// The object is the ImageView returned by instantiateItem.
		container.removeView((View) object);
	}

	final ArrayList<String> getUrls() {
		// Returns a copy, so callers can change the list without touching the pager's pages.
		return new ArrayList<String>(urls);
	}
}
