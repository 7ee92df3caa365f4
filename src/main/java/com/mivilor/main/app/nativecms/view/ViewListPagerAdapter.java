package com.mivilor.main.app.nativecms.view;

import android.os.Parcelable;
import android.view.View;

import com.mivilor.main.component.view.PagerAdapter;
import com.mivilor.main.component.view.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Each page object is its own View, so isViewFromObject is an identity check. The constructor
 * copies the list, so later changes to the caller's list are not seen. The container must be a
 * VerticalViewPager or the casts fail.
 */
public final class ViewListPagerAdapter extends PagerAdapter {
	private List<View> views = new ArrayList<View>();
	
	public ViewListPagerAdapter(ArrayList<View> views) {
		this.views.addAll(views);
	}
	
	/**
	 * Both mutators notify the pager so the page count and items refresh.
	 */
	public final void clearViews() {
		views.clear();
		notifyDataSetChanged();
	}
	
	public final void addViews(List<View> views) {
		this.views.addAll(views);
		notifyDataSetChanged();
	}

	@Override
	public void destroyItem(View paramView, int paramInt, Object paramObject) {
		((VerticalViewPager) paramView).removeView((View) paramObject);
	}

	@Override
	public void finishUpdate(View paramView) {
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public Object instantiateItem(View paramView, int paramInt) {
		((VerticalViewPager) paramView).addView(views.get(paramInt));
		return views.get(paramInt);
	}

	@Override
	public boolean isViewFromObject(View paramView, Object paramObject) {
		return paramView == paramObject;
	}

	@Override
	public void restoreState(Parcelable paramParcelable, ClassLoader paramClassLoader) {
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void startUpdate(View paramView) {
	}
}
