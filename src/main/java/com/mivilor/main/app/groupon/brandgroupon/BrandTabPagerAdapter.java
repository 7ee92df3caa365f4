/*
 * Pager adapter for the brand detail screen: each navigation entry becomes one page, built as a
 * BrandDetailViewPagerFragment from the entry's id, the shared virtual category id and the hot
 * products serialized to JSON. The navigation list, virtual category id and hot products need to
 * be set before the pager asks for pages, because FragmentPagerAdapter keeps fragments it has
 * already made and calls getItem only for missing ones. The ActionBar tab callbacks do nothing.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.actionbarsherlock.app.ActionBar;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.app.groupon.vo.GrouponNavigationOut;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public final class BrandTabPagerAdapter extends
        FragmentPagerAdapter implements ActionBar.TabListener {
    private FragmentManager fragmentManager;
    private ViewGroup container;
    /**
     * getCount reads this list's size, so it must not be set to null.
     */
    private List<GrouponNavigationOut> navigationList = new ArrayList<GrouponNavigationOut>();
    private Long virtualCategoryId = 0L;

    private List<GrouponMobileOut> hotProducts = new ArrayList<GrouponMobileOut>();

    public BrandTabPagerAdapter(FragmentManager fm, ViewGroup container) {
        super(fm);
        this.fragmentManager = fm;
        this.container = container;
    }

    /**
     * Looks up the fragment that FragmentPagerAdapter attached for this position by its
     * 'android:switcher:<containerId>:<position>' tag; for container id 42 and position 2 the tag
     * is 'android:switcher:42:2'. If none is found, a new fragment is built through getItem but is
     * not added to the manager.
     */
    public final Fragment findFragment(int position) {
        String tag = "android:switcher:" + container.getId() + ":" + (long) position;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = getItem(position);
        }
        return fragment;
    }

    public final List<?> getNavigationList() {
        return navigationList;
    }

    public final void setVirtualCategoryId(Long virtualCategoryId) {
        this.virtualCategoryId = virtualCategoryId;
    }

    public final void setNavigationList(List<GrouponNavigationOut> navigationList) {
        this.navigationList = navigationList;
    }

    public final void setHotProducts(List<GrouponMobileOut> hotProducts) {
        this.hotProducts = hotProducts;
    }

    @Override
    public final int getCount() {
        return navigationList.size();
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment = new Fragment();
        // A position past the end of the list, or an entry whose id is null, yields an empty
        // Fragment.
        if (ListUtils.isNotEmpty(navigationList)
                && position < navigationList.size()) {
            if (navigationList.get(position).getId() != null) {
                fragment = BrandDetailViewPagerFragment
                        .newInstance(navigationList.get(position).getId(),
                                virtualCategoryId, DataHelper.gson.toJson(hotProducts));
            }
        } else {

            fragment = new Fragment();
        }
        fragment.setHasOptionsMenu(false);
        return fragment;
    }

    @Override
    public final void onTabReselected(ActionBar.Tab arg0, FragmentTransaction arg1) {

    }

    @Override
    public final void onTabSelected(ActionBar.Tab arg0, FragmentTransaction arg1) {

    }

    @Override
    public final void onTabUnselected(ActionBar.Tab arg0, FragmentTransaction arg1) {

    }

}
