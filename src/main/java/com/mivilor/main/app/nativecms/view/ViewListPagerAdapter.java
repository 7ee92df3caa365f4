/*
 * Pager adapter over a list of ready-made views: each page's key object is the view itself, which
 * is added to the VerticalViewPager container when shown and removed when destroyed. clearViews
 * and addViews change the list and then notify the pager.
 */
package com.mivilor.main.app.nativecms.view;

import android.os.Parcelable;
import android.view.View;

import com.mivilor.main.component.view.PagerAdapter;
import com.mivilor.main.component.view.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

public final class ViewListPagerAdapter extends PagerAdapter {
	private List<View> views = new ArrayList<View>();
	
	public ViewListPagerAdapter(ArrayList<View> views) {
		// addAll copies the elements, so later changes to the caller's list don't reach the
		// adapter.
		this.views.addAll(views);
	}
	
	public final void clearViews() {
		views.clear();
		notifyDataSetChanged();
	}
	
	public final void addViews(List<View> views) {
		this.views.addAll(views);
		notifyDataSetChanged();
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((VerticalViewPager) container).removeView((View) object);
	}

	@Override
	public void finishUpdate(View container) {
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((VerticalViewPager) container).addView(views.get(position));
		return views.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// An identity test works here because instantiateItem returns the page view itself as its
		// key.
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
