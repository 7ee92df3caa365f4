package com.mivilor.main.component.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A pager adapter over a list of items, one page each. Items that are views are shown as they
 * are; subclasses that hold other items (picture addresses, say) make their pages in
 * instantiateItem.
 */
public class CyclePagerAdapter extends PagerAdapter {
    protected final List<?> items;

    public CyclePagerAdapter(List<?> items) {
        this.items = items;
    }

    /** With true and more than one item the pages go round: after the last comes the first. */
    public void isCycleFlow(boolean cycle) {
        this.cycle = cycle;
    }

    private boolean cycle;

    @Override
    public int getCount() {
        if (cycle && items != null && items.size() > 1) {
            return Integer.MAX_VALUE;
        }
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = items.get(position % items.size());
        if (item instanceof View) {
            View view = (View) item;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view, 0);
        }
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }
}
