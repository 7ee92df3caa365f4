/*
 * Serves a caller-supplied list of fragments to a pager, so the list order is the page order and
 * the page count is the list size.
 */
package com.mivilor.main.app.nativecms.anniversary.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public final class FragmentListPagerAdapter extends FragmentPagerAdapter {

    // 绑定的fragment列表
    private List<Fragment> fragments;

    // 构建传参：FragmentManager及要展示的fragment列表
    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is kept by reference, not copied, so the caller's later edits to it are seen by
        // getCount and getItem.
        this.fragments = fragments;
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }
}
