/*
 * Handles the category list response for the flash-sale home screen. It hides the progress
 * indicator, then builds the tab list by placing the server categories between a fixed first entry
 * with id 0 and a fixed last entry with id -1. It fills the shared static title array and rebinds
 * the activity's pager and tab indicator. It writes straight into FlashBuyHomeActivity's
 * package-visible fields (categories, selectedIndex, pagerAdapter), which HomePagerAdapter reads
 * when the pager asks for pages. Once the tabs are rebuilt it attaches a PageSelectListener that
 * reports tab selections.
 */
package com.mivilor.main.app.flashbuy;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.flashbuy.vo.CategoryVO;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.ArrayList;

final class CategoryCallback implements Handler.Callback {
    final FlashBuyHomeActivity activity;

    CategoryCallback(FlashBuyHomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Progress is cancelled for every message, including one with no result object, so the
        // indicator is hidden even when no usable answer arrives.
        activity.cancelProgress();
        if (null != msg.obj) {
            ResultVO<ArrayList<CategoryVO>> result = (ResultVO<ArrayList<CategoryVO>>) msg.obj;
            // Only rtn_code "0" is handled. For any other response, the tabs are left as they were.
            if ("0".equals(result.getRtn_code())) {
                // A new list is built for each response, so a second response (for example after
                // onNewIntent) replaces the tabs instead of appending to them.
                activity.categories = new ArrayList<CategoryVO>();
                Logger.e("返回数据");
                CategoryVO hotCategory = new CategoryVO();
                hotCategory.setCategoryId((long) 0);
                hotCategory.setCategoryName("热卖推荐");
                CategoryVO upcomingCategory = new CategoryVO();
                upcomingCategory.setCategoryId((long) -1);
                upcomingCategory.setCategoryName("即将上线");
                activity.categories.add(hotCategory);
                // For example, three server categories give five entries: the hot entry (0), the
                // three categories, then the upcoming entry (-1).
                activity.categories.addAll(result.getData());
                activity.categories.add(upcomingCategory);
                // titles is static and HomePagerAdapter.getCount returns its length, so it must be
                // replaced before the adapter is set again or notified.
                FlashBuyHomeActivity.titles = new String[activity.categories.size()];
                for (int index = 0; index < activity.categories.size(); index++) {
                    String catN = activity.categories.get(index).getCategoryName();
                    // 标签标题最多显示4个字
                    if (catN.length() > 4) {
                        FlashBuyHomeActivity.titles[index] = catN.substring(0, 4);
                    } else {
                        FlashBuyHomeActivity.titles[index] = catN;
                    }
                    // categoryId from the URL is a string, so ids are compared as decimal text.
                    // When nothing matches, or categoryId is null, selectedIndex keeps its earlier
                    // value, which starts at 0.
                    if (String.valueOf(activity.categories.get(index).getCategoryId()).equals(activity.categoryId)) {
                        activity.selectedIndex = index;
                    }
                }

                if (null == activity.pagerAdapter) {
                    activity.pagerAdapter = activity.new HomePagerAdapter(activity.getSupportFragmentManager());
                    activity.viewPager.setAdapter(activity.pagerAdapter);
                } else {

                    // Setting the same adapter again makes the ViewPager rebuild its pages for the
                    // new title count.
                    activity.viewPager.setAdapter(activity.pagerAdapter);

                    activity.pagerAdapter.notifyDataSetChanged();
                }

                // The indicator is bound to the pager again and refreshed, so its tabs take the
                // new page titles.
                activity.tabIndicator.setViewPager(activity.viewPager);
                activity.tabIndicator.notifyDataSetChanged();


                // If selecting the stored index throws, the first tab is selected instead.
                try {
                    activity.tabIndicator.setCurrentItem(activity.selectedIndex);
                } catch (Exception ex) {
                    activity.tabIndicator.setCurrentItem(0);
                }

                // Added after the categories list is rebuilt, so the listener's last-position
                // check measures against the current list.
                activity.tabIndicator.setOnPageChangeListener(new PageSelectListener(this));
            }
        }
        // Returning false leaves the message unconsumed, so the Handler's own handleMessage still
        // runs.
        return false;
    }
}
