/*
 * Feeds a ViewPager one ImageView per URL. Each view is built fresh in instantiateItem and removed
 * again in destroyItem. The view itself is the page key, so isViewFromObject compares by identity.
 */
package com.mivilor.main.flashbuy;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivilor.util.ImageCache;

import java.util.List;

/**
 * The pictures shown large, one page each.
 */
final class ProductImagePagerAdapter extends PagerAdapter {
	final Context context;
	final List<String> urls;

	ProductImagePagerAdapter(Context context, List<String> urls) {
		this.context = context;
		this.urls = urls;
	}

	@Override
	public final int getCount() {
		// A null list gives an empty pager instead of a crash.
		return urls == null ? 0 : urls.size();
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		ImageView image = new ImageView(context);
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// The image loads at full size without resizing, and FIT_CENTER fits it inside the page.
		ImageCache.getInstance().displayImageWithoutResize(image, urls.get(position));
		container.addView(image);
		return image;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
