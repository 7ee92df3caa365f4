/*
 * Pages through a fixed list of pre-built views. instantiateItem adds the view at the requested
 * position to the pager and returns that view as the page key, and destroyItem removes the same
 * view. The list is also handed to CycleAdapter. Update callbacks do nothing and page state is not
 * saved.
 */
package com.mivilor.main.app.im.adapter;

import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.mivilor.main.component.pager.CycleAdapter;

import java.util.List;

/**
 * ViewListPagerAdapter 是一个adapter，这是一个适配器，来显示view视图列表
 */
public final class ViewListPagerAdapter extends CycleAdapter {
	// 界面列表
	private List<View> views;

	public ViewListPagerAdapter(List<View> views) {
		super(views);
		this.views = views;
	}

	@Override
	public final void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(views.get(position));
	}

	@Override
	public final void finishUpdate(View container) {
	}

	@Override
	public final int getCount() {
		return views != null ? views.size() : 0;
	}

	@Override
	public final Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(views.get(position), 0);
		return views.get(position);
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	/**
	 * No state is kept, so saveState returns null and restoreState ignores what it receives.
	 */
	@Override
	public final void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public final Parcelable saveState() {
		return null;
	}

	@Override
	public final void startUpdate(View container) {
	}
}
