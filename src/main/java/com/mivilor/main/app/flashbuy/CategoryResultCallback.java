/*
 * Turns a category response delivered in a Handler message into the flash-buy tabs. On code "0" it
 * rebuilds the activity's categories, with one fixed entry before the server list and one after
 * it, then derives tabTitles and selectedIndex from that list. It then creates or refreshes
 * CategoryPagerAdapter and rebinds the tab indicator. Any other code, or a message with no obj,
 * leaves the activity untouched.
 */
package com.mivilor.main.app.flashbuy;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.flashbuy.vo.CategoryVO;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.ArrayList;

final class CategoryResultCallback implements Handler.Callback {
    final FlashBuyHomeActivity activity;


    CategoryResultCallback(FlashBuyHomeActivity activity) {
        this.activity = activity;
    }


    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.obj != null) {
            ResultVO<ArrayList<CategoryVO>> result = (ResultVO<ArrayList<CategoryVO>>) msg.obj;
            if ("0".equals(result.getRtn_code())) {
                activity.cancelProgress();
                // A fresh list each time, so a repeated response replaces the tabs instead of
                // appending to them.
                activity.categories = new ArrayList<CategoryVO>();
                Logger.e("返回数据");
                /*****************************begin 最新上线*********************************************/
                CategoryVO newOnline = new CategoryVO();
                newOnline.setCategoryId(0L);
                newOnline.setCategoryName("最新上线");
                /*****************************end 最新上线***********************************************/
                /*****************************begin 即将上线*********************************************/
                CategoryVO preOnline = new CategoryVO();
                preOnline.setCategoryId(-1L);
                preOnline.setCategoryName("即将上线");
                /*****************************end 即将上线***********************************************/

                /************************begin 拼装组合*************/
                activity.categories.add(newOnline);
                activity.categories.addAll(result.getData());
                activity.categories.add(preOnline);
                /************************end 拼装组合*************/

                activity.tabTitles = new String[activity.categories.size()];
                for (int i = 0; i < activity.categories.size(); i++) {
                    String name = activity.categories.get(i).getCategoryName();
                    // Names longer than four characters are cut, so a six-character name keeps
                    // only its first four.
                    if (name.length() > 4)
                        activity.tabTitles[i] = name.substring(0, 4);
                    else
                        activity.tabTitles[i] = name;

                    // Ids are compared as strings against activity.categoryId; when several match,
                    // the last index wins.
                    if (String.valueOf(activity.categories.get(i).getCategoryId()).equals(activity
                            .categoryId)) {
                        activity.selectedIndex = i;
                    }
                }
                // The adapter is created once and then reused; later responses only notify it, so
                // the pager rereads the count and titles.
                if (activity.pagerAdapter == null) {
                    activity.pagerAdapter = new CategoryPagerAdapter(activity, activity.getSupportFragmentManager());
                    activity.viewPager.setAdapter(activity.pagerAdapter);
                } else {
                    activity.pagerAdapter.notifyDataSetChanged();
                }
                activity.tabIndicator.setViewPager(activity.viewPager);
                activity.tabIndicator.notifyDataSetChanged();
                // If setCurrentItem throws for the stored index, the first tab is selected
                // instead.
                try {
                    activity.tabIndicator.setCurrentItem(activity.selectedIndex);
                } catch (Exception e) {
                    activity.tabIndicator.setCurrentItem(0);
                }
            }
        }
        // Returning false lets the Handler go on to its own handleMessage after this callback.
        return false;
    }
}
