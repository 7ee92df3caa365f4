package com.mivilor.main.app.groupon;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.mivilor.main.app.groupon.vo.GrouponItemConfigOut;

import java.util.ArrayList;
import java.util.List;

/**
 * The home's category tabs: one GrouponHomeViewPagerFragment per tab entry of the index (its
 * category id). The pager measures itself by the fragment of its current page, which
 * getFragmentAt gives (an empty fragment while that page is not made yet).
 */
public final class GrouponPagerAdapter extends FragmentPagerAdapter {
    private final GrouponHomeViewPager viewPager;
    private final List<GrouponItemConfigOut> items = new ArrayList<GrouponItemConfigOut>();
    private final SparseArray<Fragment> fragments = new SparseArray<Fragment>();
    private final Fragment emptyFragment = new Fragment();

    public GrouponPagerAdapter(FragmentManager fm, GrouponHomeViewPager viewPager) {
        super(fm);
        this.viewPager = viewPager;
    }

    public final void setItems(List<GrouponItemConfigOut> tabItems) {
        items.clear();
        items.addAll(tabItems);
    }

    public final List<GrouponItemConfigOut> getItems() {
        return items;
    }

    public final Fragment getFragmentAt(int position) {
        Fragment fragment = fragments.get(position);
        return fragment != null ? fragment : emptyFragment;
    }

    @Override
    public Fragment getItem(int position) {
        Long categoryId = items.get(position).getCategoryId();
        return GrouponHomeViewPagerFragment.newInstance(categoryId == null ? 0L : categoryId);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        fragments.put(position, (Fragment) fragment);
        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager takes the height of the shown page.
        viewPager.requestLayout();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getItemName();
    }
}
