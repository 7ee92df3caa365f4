/*
 * Pages a fixed list of views in a VerticalViewPager, where position i is views.get(i) and that
 * view is also the page key. Pages are added and removed as the pager asks, and no state is saved
 * or restored.
 */
package com.mivilor.main.component.pager;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import com.mivilor.main.component.view.PagerAdapter;
import com.mivilor.main.component.view.VerticalViewPager;

import java.util.List;

public final class ListPagerAdapter extends PagerAdapter {
    private List<View> views;

    public ListPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public final void destroyItem(View container, int position, Object object) {
        ((VerticalViewPager) container).removeView(views.get(position));
    }

    @Override
    public final void destroyItem(ViewGroup container, int position,
                                  Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return views.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        ((VerticalViewPager) container).addView(views.get(position), 0);
        return views.get(position);

    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Restoring is a no-op and saveState returns null, so the page position is not kept across
     * state saves.
     */
    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public final Parcelable saveState() {
        return null;
    }
}
