/*
 * Builds the flash-buy tab pages from the owning activity's tabTitles and categories, which
 * CategoryResultCallback fills. The adapter keeps no copy of its own, so every call reads the
 * activity's current state.
 */
package com.mivilor.main.app.flashbuy;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.mivilor.main.app.flashbuy.fragment.FlashBuyHomeFragment;
import com.mivilor.main.app.flashbuy.fragment.FlashBuyNoticeFragment;

final class CategoryPagerAdapter extends FragmentStatePagerAdapter {
    final FlashBuyHomeActivity activity;


    public CategoryPagerAdapter(FlashBuyHomeActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }


    @Override
    public final int getCount() {
        return activity.tabTitles.length;
    }


    @Override
    public final Fragment getItem(int position) {
        // With more than one title, the last page is the notice fragment. For example, 5 titles
        // give home pages at positions 0 to 3 and the notice page at 4, while a single title makes
        // position 0 a home page.
        if (activity.tabTitles.length-1 != 0 && position == activity.tabTitles.length-1)
            return new FlashBuyNoticeFragment();
        // Position indexes categories directly, so categories needs at least as many entries as
        // tabTitles; while categories is null a default home fragment is built.
        return activity.categories != null ? FlashBuyHomeFragment.newInstance(activity.categories.get(position).getCategoryId
                (),activity.categories.get(position).getCategoryAdvCode()) : new FlashBuyHomeFragment();
    }


    @Override
    public final CharSequence getPageTitle(int position) {
        // The modulo keeps the index in range: 5 titles and position 7 give title 2.
        return activity.tabTitles[position % activity.tabTitles.length];
    }
}
