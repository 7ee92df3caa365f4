/*
 * Pages through image paths in a ViewPager. It creates a new zoomable TouchImageView for each page
 * as the page is instantiated and removes it when the page is destroyed. The page view itself is
 * the key object, and isViewFromObject compares it by identity.
 */
package com.mivilor.main.comment;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mivilor.util.ImageCache;

import java.util.ArrayList;

/**
 * 图片浏览页适配类
 * 
 */
public final class ImagePagerAdapter extends PagerAdapter {

	/**
	 * The caller's list is kept, not copied; a null list gives zero pages.
	 */
	ArrayList<String> paths;
	private Context context;

	public ImagePagerAdapter(ArrayList<String> filePathes, Context context) {
		this.paths = filePathes;
		this.context = context;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		// The object is the view that instantiateItem returned, so the cast holds.
		TouchImageView view = (TouchImageView) object;
		((ViewPager) container).removeView(view);
	}

	@Override
	public final void finishUpdate(ViewGroup container) {
		super.finishUpdate(container);
	}

	@Override
	public final int getCount() {
		// Null-safe, unlike instantiateItem, which reads paths directly.
		return paths == null ? 0 : paths.size();
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		android.widget.LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		String pic = paths.get(position);
		TouchImageView view = new TouchImageView(context);
		view.setLayoutParams(params);
		ImageCache.getInstance().displayImageWithoutResize(view, pic);
		((ViewPager) container).addView(view, 0);
		return view;
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		// Holds because instantiateItem returns the view itself as the page key.
		return view == object;
	}

}
